/*
 * Tests the form as fmeApp assembles it: configuration and registered pages, started records,
 * validation across pages, XML save and open, page clearing, printing and the shared validators.
 * mensagens flattens a validation group tree into text for assertions. ImpressoraTeste lets a test
 * take the Printable that printing hands to the job. Unlike the other test classes, it always
 * reloads the configuration before its tests.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** O formulário como fmeApp o junta: configuração, páginas, dados, validação, ficheiro, limpeza, impressão. */
public class FormularioTest {

	@BeforeClass
	public static void carregar() {
		fmeApp.carregar();
	}

	@Before
	public void novo() {
		fmeApp.novo();
	}

	/** Os textos das mensagens do grupo e dos seus grupos, uma por linha. */
	static String mensagens(CHValid_Grp g) {
		String s = "";
		// Depth first: a group's own messages come before its subgroups' messages, each one
		// followed by a newline, and an empty tree gives "".
		for (int i = 0; i < g.msgs.size(); i++) s += ((CHValid_Msg) g.msgs.elementAt(i)).texto() + "\n";
		for (int i = 0; i < g.grps.size(); i++) s += mensagens((CHValid_Grp) g.grps.elementAt(i));
		return s;
	}

	@Test
	public void configuracaoRegistaPaginasECriaDados() {
		Frame_Docs docs = (Frame_Docs) fmeApp.Paginas.getPage("Docs");
		assertNotNull(docs);
		assertEquals("36 - Documentação a Apresentar", fmeApp.Paginas.getCaption("Docs"));
		assertEquals("Sim", CTabelas.SimNao.lookup(0, "S", 1));
		assertEquals("SI I&DT 2020", fmeApp.Config);
		// Every record in Lista and Outros must be started after loading, except Inv.
		for (int i = 0; i < CBData.Lista.size(); i++)
			if (CBData.Lista.elementAt(i) != CBData.Inv) // o registo que escreve os quadros de investimento não tem página
				assertTrue(((CBData_Comum) CBData.Lista.elementAt(i)).tag, ((CBData_Comum) CBData.Lista.elementAt(i)).started);
		for (int i = 0; i < CBData.Outros.size(); i++) assertTrue(((CBData_Comum) CBData.Outros.elementAt(i)).started);
		assertSame(docs, CBData.Docs.P);
	}

	@Test
	public void validarListaAsMensagensDeCadaPagina() {
		// 32001 characters, one over the 32000 limit.
		CBData.FundamTecn3.getByName("contributo").setStringValue(new String(new char[32001]).replace('\0', 'x'));
		String m = mensagens(fmeApp.validar());
		assertTrue(m, m.contains("Nome ou Designação Social - Preenchimento obrigatório"));
		assertTrue(m, m.contains("Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		assertTrue(m, m.contains("Estratégia - Preenchimento obrigatório"));
		assertTrue(m, m.contains("Alínea 1) - Preenchimento obrigatório"));

		// Filling the name removes that message from page IdProm_1's validation.
		CBData.Promotor.getByName("nome").setStringValue("Empresa, S.A.");
		assertFalse(mensagens(fmeApp.validar_pagina("IdProm_1")).contains("Nome ou Designação"));
	}

	@Test
	public void gravarNovoEAbrirDevolvemCadaValor() throws Exception {
		Frame_VantagensComp vc = (Frame_VantagensComp) fmeApp.Paginas.getPage("VantagensComp");
		CBData.Promotor.getByName("nome").setStringValue("Inovação & Filhos <Lda>");
		// doClick goes through the checkbox's listeners. The result is saved as estrategia "2",
		// and the data is marked dirty.
		vc.jCheckBox_DifGlobal.doClick();
		vc.jTextArea_Justificacao.setText("linha 1\nlinha 2");
		CBData.CurricTec.getByName("nif").setStringValue("501964843");
		assertTrue(CBData.dirty);

		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		// gravar clears the dirty flag, and the file escapes &, < and > in text.
		assertFalse(CBData.dirty);
		assertTrue(new String(Files.readAllBytes(f.toPath()), "UTF-8").contains("<nome>Inovação &amp; Filhos &lt;Lda&gt;</nome>"));

		fmeApp.novo();
		assertEquals("", CBData.Promotor.getByName("nome").v);
		assertFalse(vc.jCheckBox_DifGlobal.isSelected());

		CBData.abrir(f);
		assertEquals("Inovação & Filhos <Lda>", ((CHCampo_Text) CBData.Promotor.getByName("nome")).jcomp.getText());
		assertTrue(vc.jCheckBox_DifGlobal.isSelected());
		assertEquals("2", CBData.VantagensComp.getByName("estrategia").v);
		assertEquals("linha 1\nlinha 2", vc.jTextArea_Justificacao.getText());
		// The counter is 3000 minus the 15 characters of "linha 1\nlinha 2", newline included.
		assertEquals("2985/3000", vc.jLabel_Count.getText());
		assertEquals("501964843", CBData.CurricTec.getByName("nif").v);
		f.delete();
	}

	@Test
	public void limparPaginaSoLimpaEssaPagina() {
		CBData.Promotor.getByName("nome").setStringValue("Empresa");
		CBData.FundamTecn3.getByName("consorcio").setStringValue("texto");
		// mostrar puts the page on screen before it is cleared. extract then reads the page's
		// components into the record before the value is checked.
		fmeApp.mostrar("FundamTecn3");
		fmeApp.contexto = "toolbar";
		((Pagina_Base) fmeApp.Paginas.getPage("FundamTecn3")).clear_page();
		fmeApp.contexto = "";
		CBData.FundamTecn3.extract();
		assertEquals("", CBData.FundamTecn3.getByName("consorcio").v);
		assertEquals("Empresa", CBData.Promotor.getByName("nome").v);
	}

	@Test
	public void imprimirPaginaNuncaMostradaDesenhaATabelaInteiraComCabecalho() {
		final BufferedImage img = new BufferedImage(850, 600, BufferedImage.TYPE_INT_RGB);
		final int[] paginas = { 0 };
		final JTable t = CBData.Tecnicos2.handler.j;
		final boolean[] inteira = { false };
		CHPrint.job = new ImpressoraTeste() {
			public void print() {
				PageFormat pf = defaultPage();
				pf.setOrientation(PageFormat.LANDSCAPE);
				// Checked when print runs: the header must be attached, and the table laid out no
				// wider than its parent, so it prints whole even though the page was never shown.
				inteira[0] = t.getTableHeader().getParent() != null && t.getWidth() > 0 && t.getParent().getWidth() >= t.getWidth();
				// Every sheet is drawn into the same image, and the loop counts sheets until the
				// printable reports no more.
				try {
					while (printable.print(img.createGraphics(), pf, paginas[0]) == Printable.PAGE_EXISTS) paginas[0]++;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		// TYPE_INT_RGB pixels start black, so the image is filled white first; otherwise every
		// pixel would count as dark.
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 850, 600);
		try {
			((Pagina_Base) fmeApp.Paginas.getPage("Tecnicos2")).print_page();
		} finally {
			CHPrint.job = null;
		}
		assertEquals(1, paginas[0]);
		assertTrue("tabela sem cabeçalho ou cortada", inteira[0]);
		// Counts pixels whose blue component is below 128. More than 1000 means the page drew
		// something.
		int escuros = 0;
		for (int y = 0; y < 600; y++)
			for (int x = 0; x < 850; x++)
				if ((img.getRGB(x, y) & 0xff) < 128) escuros++;
		assertTrue("a página não foi desenhada", escuros > 1000);
	}

	@Test
	public void validadores() {
		// NIF check digit: ending 843 passes, ending 842 fails.
		assertTrue(CFLib.VLD_NIF.valid("501964843"));
		assertFalse(CFLib.VLD_NIF.valid("501964842"));
		// VLD_VALOR takes Portuguese grouping and a decimal comma and normalizes them to
		// "1234.56". It rejects "0", which VLD_VALOR_0 accepts.
		assertTrue(CFLib.VLD_VALOR.valid("1.234,56"));
		assertEquals("1234.56", CFLib.VLD_VALOR.normalize("1.234,56"));
		assertFalse(CFLib.VLD_VALOR.valid("1,234"));
		assertFalse(CFLib.VLD_VALOR.valid("0"));
		assertTrue(CFLib.VLD_VALOR_0.valid("0"));
		assertFalse(CFLib.VLD_PERC.valid("100.5"));
		// 2024 is a leap year and 2023 is not.
		assertTrue(CFLib.VLD_DATA.valid("2024-02-29"));
		assertFalse(CFLib.VLD_DATA.valid("2023-02-29"));
		assertTrue(CFLib.VLD_ANO_MES.valid("2024-12"));
		assertFalse(CFLib.VLD_EMAIL.valid("a@b"));
		assertTrue(CFLib.VLD_INT.valid(""));
	}

	@Test
	public void opcoesSaoExclusivas() {
		Frame_VantagensComp vc = (Frame_VantagensComp) fmeApp.Paginas.getPage("VantagensComp");
		CHCampo_Opt o = (CHCampo_Opt) CBData.VantagensComp.getByName("estrategia");
		// The options act as one group: selecting Concentracao deselects Lideranca, and extract
		// gives "3".
		vc.jCheckBox_Lideranca.doClick();
		vc.jCheckBox_Concentracao.doClick();
		assertFalse(vc.jCheckBox_Lideranca.isSelected());
		o.extract();
		assertEquals("3", o.v);
		// Option values are 1-based: "4" selects the component at index 3.
		o.setStringValue("4");
		assertTrue(((JCheckBox) o.jcomps.elementAt(3)).isSelected());
		// clear followed by extract leaves the option empty with no box selected.
		o.clear();
		o.extract();
		assertTrue(o.isEmpty());
		assertFalse(vc.jCheckBox_ConcDiferenciacao.isSelected());
	}

	/** Trabalho de impressão que entrega as folhas ao teste. */
	static abstract class ImpressoraTeste extends PrinterJob {
		Printable printable;
		/**
		 * Both setPrintable overloads keep only the printable. The page format passed in is
		 * dropped, and tests build their own.
		 */
		public void setPrintable(Printable p) { printable = p; }
		public void setPrintable(Printable p, PageFormat f) { printable = p; }
		public void setPageable(Pageable d) { }
		public boolean printDialog() { return true; }
		public PageFormat pageDialog(PageFormat f) { return f; }
		public PageFormat defaultPage(PageFormat f) { return f; }
		public PageFormat validatePage(PageFormat f) { return f; }
		public void setCopies(int n) { }
		public int getCopies() { return 1; }
		public String getUserName() { return ""; }
		public void setJobName(String n) { }
		public String getJobName() { return ""; }
		public void cancel() { }
		public boolean isCancelled() { return false; }
	}
}
