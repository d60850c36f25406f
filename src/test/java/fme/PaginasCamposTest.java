/*
 * Tests the field pages by driving their Swing components directly (clicks, `setText`, key
 * listeners), then checking the `CBData` records, the counter labels and the validation messages.
 * Parameters load once per class and every test starts from a new form. `validar` turns one page's
 * validation groups into a single message string.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** As páginas de campos IdProm_3, JustifInc, MajorIDT, TextoCriterios e Uploads. */
public class PaginasCamposTest {

	/**
	 * The null check skips the load when another test class has already done it.
	 */
	@BeforeClass
	public static void carregar() {
		if (CBData.Params == null) fmeApp.carregar();
	}

	@Before
	public void novo() {
		fmeApp.novo();
	}

	/**
	 * Returns the empty string when the page has nothing to report, which the tests use as
	 * "valid".
	 */
	static String validar(String pagina) {
		return FormularioTest.mensagens(fmeApp.validar_pagina(pagina));
	}

	@Test
	public void dimensaoEParametrosDoBeneficiario() {
		Frame_IdProm_3 p = (Frame_IdProm_3) fmeApp.Paginas.getPage("IdProm_3");
		String m = validar("IdProm_3");
		assertTrue(m, m.contains("Dimensão - Preenchimento obrigatório"));
		// Clicking Média after Pequena leaves Pequena unselected, so the boxes behave as one
		// choice and dimension ends up `"3"`. Não_1 stores `"N"` in `param_1`.
		p.getJCheckBox_Pequena().doClick();
		p.getJCheckBox_Media().doClick();
		p.getJCheckBox_Nao_1().doClick();
		assertFalse(p.getJCheckBox_Pequena().isSelected());
		assertEquals("", validar("IdProm_3"));
		assertEquals("3", CBData.Dimensao.getByName("dimensao").v);
		assertEquals("N", CBData.ParamProj.getByName("param_1").v);
	}

	@Test
	public void efeitoDeIncentivoPedeFundamentacaoQuandoDeclarado() {
		Frame_JustifInc p = (Frame_JustifInc) fmeApp.Paginas.getPage("JustifInc");
		assertEquals("", validar("JustifInc"));
		// The counter shows remaining/maximum characters, so an empty text reads 32000/32000.
		assertEquals("32000/32000", p.jLabel_Count.getText());
		p.getJCheckBox_P2().doClick();
		assertTrue(validar("JustifInc").contains("Fundamentação - Preenchimento obrigatório"));
		p.getJTextArea_Fundamenta().setText("Sem apoio o projeto seria adiado.");
		// `setText` alone does not reach the record. `on_update("texto")` pulls the text in and
		// refreshes the counter: 33 characters leave 31967.
		CBData.JustifInc.on_update("texto");
		assertEquals("31967/32000", p.jLabel_Count.getText());
		assertEquals("", validar("JustifInc"));
	}

	@Test
	public void majoracaoDivulgacaoELimparPagina() {
		Frame_MajorIDT p = (Frame_MajorIDT) fmeApp.Paginas.getPage("MajorIDT");
		assertTrue(validar("MajorIDT").contains("Concorre à majoração Divulgação Ampla dos Resultados do Projeto? - Preenchimento obrigatório"));
		// Answering yes makes the justification required.
		p.getJCheckBox_DivulgarSim().doClick();
		assertTrue(validar("MajorIDT").contains("Fundamentação - Preenchimento obrigatório"));
		p.getJTextArea_Fundamenta().setText("x");
		CBData.Promotor.getByName("nome").setStringValue("Empresa");
		// `clear_page` resets the answer, the text and the counter of this page only, and the
		// Promotor name set just before survives. `extract` runs before the record is checked.
		p.clear_page();
		CBData.MajorIDT.extract();
		assertTrue(CBData.MajorIDT.getByName("divulga").isEmpty());
		assertEquals("", p.getJTextArea_Fundamenta().getText());
		assertEquals("32000/32000", p.jLabel_Count.getText());
		assertEquals("Empresa", CBData.Promotor.getByName("nome").v);
	}

	@Test
	public void textoDosCriteriosTemTituloDaConfiguracao() {
		Frame_TextoCriterios p = (Frame_TextoCriterios) fmeApp.Paginas.getPage("TextoCriterios");
		// The page's `registo()` is the very `CBData.TextoCriterios` instance.
		assertSame(CBData.TextoCriterios, p.registo());
		CHValid_Grp g = fmeApp.validar_pagina("TextoCriterios");
		// The first group's title comes from configuration, not from the page code.
		assertEquals("Contributo do projeto para os critérios de seleção", ((CHValid_Grp) g.grps.elementAt(0)).title);
		assertEquals("Preenchimento obrigatório\n", FormularioTest.mensagens(g));
		p.getJTextArea_Txt().setText("abc");
		java.awt.event.KeyListener[] kl = p.getJTextArea_Txt().getKeyListeners();
		// The last key listener is called with a null event to refresh the counter: "abc" leaves
		// 31997. The test passes, so this listener does not read the event.
		kl[kl.length - 1].keyReleased(null);
		assertEquals("31997/32000", p.jLabel_Count.getText());
		assertEquals("", validar("TextoCriterios"));
	}

	@Test
	public void uploadsMostramOEstadoDeCadaDocumento() {
		Frame_Uploads p = (Frame_Uploads) fmeApp.Paginas.getPage("Uploads");
		// `estados` maps each upload field name to its status label.
		JLabel estado = (JLabel) p.estados.get("upload_PB");
		// Marking Part B applicable sets the status to "por carregar" and makes both the upload
		// and the declaration required.
		p.jCheckBox_Aplicavel_B.doClick();
		assertEquals("por carregar", estado.getText());
		String m = validar("Uploads");
		assertTrue(m, m.contains("Parte B - Upload Obrigatório"));
		assertTrue(m, m.contains("Tomei conhecimento e declaro... - Preenchimento obrigatório"));
		p.jTextField_FileUpld_B.setText("parteB.pdf");
		// With a file name and the upload ticked, the status turns to "carregado" and the Part B
		// message goes away.
		p.jCheckBox_Upload_B.doClick();
		assertEquals("carregado", estado.getText());
		assertFalse(validar("Uploads").contains("Parte B"));

		// Unticking applicable clears the upload tick, the file name and the status label.
		p.jCheckBox_Aplicavel_B.doClick();
		assertFalse("deixar de se aplicar limpa o documento", p.jCheckBox_Upload_B.isSelected());
		assertEquals("", p.jTextField_FileUpld_B.getText());
		assertEquals("", estado.getText());

		p.jCheckBox_Aplicavel_1.doClick();
		p.jCheckBox_Upload_1.doClick();
		// `limpar_registo` unticks the upload, but the document stays applicable, so its status
		// falls back to "por carregar".
		CBData.Uploads.limpar_registo();
		assertFalse(p.jCheckBox_Upload_1.isSelected());
		assertEquals("por carregar", ((JLabel) p.estados.get("upload_01")).getText());
	}

	@Test
	public void paginasDeCamposGravadasELidas() throws Exception {
		((Frame_IdProm_3) fmeApp.Paginas.getPage("IdProm_3")).getJCheckBox_NaoPME().doClick();
		((Frame_JustifInc) fmeApp.Paginas.getPage("JustifInc")).getJCheckBox_P1().doClick();
		CBData.TextoCriterios.getByName("texto").setStringValue("critérios");
		Frame_Uploads u = (Frame_Uploads) fmeApp.Paginas.getPage("Uploads");
		u.jCheckBox_Aplicavel_1.doClick();
		u.jCheckBox_Upload_1.doClick();
		// The `&` in the name checks that the value survives the XML round trip.
		u.jTextField_FileUpld_1.setText("a&b.pdf");
		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		// A new form also clears the status labels, so the later "carregado" must come from
		// reading the file.
		fmeApp.novo();
		assertEquals("", ((JLabel) u.estados.get("upload_01")).getText());
		CBData.abrir(f);
		// "Não PME" is stored as dimension `"4"`, and P1 as `decl_1` `"S"`.
		assertEquals("4", CBData.Dimensao.getByName("dimensao").v);
		assertEquals("S", CBData.JustifInc.getByName("decl_1").v);
		assertEquals("critérios", CBData.TextoCriterios.getByName("texto").v);
		assertTrue(u.jCheckBox_Upload_1.isSelected());
		assertEquals("a&b.pdf", u.jTextField_FileUpld_1.getText());
		assertEquals("carregado", ((JLabel) u.estados.get("upload_01")).getText());
		f.delete();
	}
}
