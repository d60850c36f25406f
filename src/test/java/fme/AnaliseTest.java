/*
 * Tests the analysis pages. It checks market values against the income statement, percentage and
 * conditional fields, and the indicator justification with its length limit. It also checks
 * balance sheet totals, layout and printing, and challenges with the value chain through save,
 * new, open and page clearing. Each test starts from a new form, writes cells through
 * CurriculaTest.escrever and reads messages through FormularioTest.mensagens.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** As páginas Concorrencia, Desafios, Mercados, VendasExt, AnaliseInterna, Indic, Balanco_SNC e DR_SNC. */
public class AnaliseTest {

	@BeforeClass
	public static void carregar() {
		// Same load-once guard as the other test classes, since all of them share the static
		// CBData.
		if (CBData.Params == null) fmeApp.carregar();
	}

	@Before
	public void novo() {
		fmeApp.novo();
	}

	static String validar(String pagina) {
		return FormularioTest.mensagens(fmeApp.validar_pagina(pagina));
	}

	/**
	 * on_update after the value lets year-labelled columns follow the candidate year.
	 */
	static void ano_cand(String ano) {
		CBData.Params.getByName("ano_cand").setStringValue(ano);
		CBData.Params.on_update("ano_cand");
	}

	@Test
	public void mercadosNaoExcedemADemonstracaoDeResultados() {
		// With candidate year 2016 and the project ending 2018-12-31, column val_3 is named "2019"
		// and the first pre-project column "2015".
		ano_cand("2016");
		CBData.DadosProjecto.getByName("dt_fim").setStringValue("2018-12-31");
		assertEquals(CBData.DR_SNC.getColIndex("val_3"), CBData.DR_SNC.getColIndexByName("2019"));
		assertEquals("2015", CBData.DR_SNC.cols[2].col_name);

		CBTabela_Mercados m = CBData.Mercados;
		CurriculaTest.escrever(m, "bem_serv_d", 0, "Máquinas e equipamentos");
		CurriculaTest.escrever(m, "pais_d", 0, "Espanha");
		// Market values before (1500) and after (800) the project exceed the income statement's
		// 1000 for 2015 and 500 for 2019, so validation names both years. Raising the statement to
		// the same 1500 and 800 clears the messages, so equal values pass.
		CurriculaTest.escrever(m, "val_pre", 0, "1500");
		CurriculaTest.escrever(m, "val_pos", 0, "800");
		// Choosing descriptions fills in the codes: "01" for the type and "ES" for the country.
		assertEquals("01", m.getColValue("tipo", 0));
		assertEquals("ES", m.getColValue("pais", 0));
		CurriculaTest.escrever(CBData.DR_SNC, "val_p1", 0, "1000");
		CurriculaTest.escrever(CBData.DR_SNC, "val_3", 0, "500");
		String msg = validar("Mercados");
		assertTrue(msg, msg.contains("Demonstração de Resultados para 2015"));
		assertTrue(msg, msg.contains("Demonstração de Resultados para 2019"));

		CurriculaTest.escrever(CBData.DR_SNC, "val_p1", 0, "1500");
		CurriculaTest.escrever(CBData.DR_SNC, "val_3", 0, "800");
		assertFalse(validar("Mercados").contains("Demonstração de Resultados"));
	}

	@Test
	public void quotasDeMercadoSaoPercentagens() {
		CBTabela_MarcasOutras t = CBData.MarcasOutras;
		// 150 is rejected and the cell stays empty. "35,5" is accepted and stored with a point.
		CurriculaTest.escrever(t, "perc", 0, "150");
		assertEquals("", t.getColValue("perc", 0));
		CurriculaTest.escrever(t, "perc", 0, "35,5");
		assertEquals("35.5", t.getColValue("perc", 0));
		assertTrue(validar("Concorrencia").contains("Linha 1 incompleta: Marca"));
	}

	@Test
	public void marcasPropriasRegistadasPedemTipo() {
		Frame_Concorrencia p = (Frame_Concorrencia) fmeApp.Paginas.getPage("Concorrencia");
		CBTabela_MarcasProprias t = CBData.MarcasProprias;
		CurriculaTest.escrever(t, "marca", 0, "Alfa");
		// A mark registered as "Sim" requires a registration type.
		CurriculaTest.escrever(t, "registada_d", 0, "Sim");
		assertTrue(validar("Concorrencia").contains("Linha 1 incompleta: Tipo de Registo"));
		TabelasTest.escolher(t, 0);
		// Insert puts a blank row before the selected row 0, which moves Alfa to row 1. Deleting
		// row 1 removes it, and the table is back to 5 rows.
		p.jButton_MarcasPropriasIns_mouseClicked(null);
		assertEquals("Alfa", t.getColValue("marca", 1));
		TabelasTest.escolher(t, 1);
		p.jButton_MarcasPropriasDel_mouseClicked(null);
		assertEquals("", t.getColValue("marca", 1));
		assertEquals(5, t.dados.size());
	}

	@Test
	public void indicadoresPedemFundamentacao() {
		// An empty page passes. One value in the first indicator row makes that row incomplete and
		// requires the justification text, counted as one message.
		assertEquals("", validar("Indic"));
		CurriculaTest.escrever(CBData.IndicIDT, "val_0", 0, "10");
		assertTrue(validar("Indic").contains("Linha 1 incompleta: "));
		assertEquals(1, CBData.IndicTxt.validar(null).count());
		// Builds 1001 'a' characters, one over the 1000 limit.
		CBData.IndicTxt.getByName("texto").setStringValue(new String(new char[1001]).replace('\0', 'a'));
		assertTrue(validar("Indic").contains("abrevie até 1000 caracteres"));
	}

	@Test
	public void balancoSomaOsTotaisGravaELe() throws Exception {
		// With candidate year 2024 the first value column is headed 2023.
		ano_cand("2024");
		CBTabela_Balanco_SNCFixed b = CBData.Balanco_SNC;
		assertEquals("<html><center>2023</center></html>", b.handler.getColumnName(1));
		CurriculaTest.escrever(b, "val_p1", 2, "1000"); // Ativos fixos tangíveis
		CurriculaTest.escrever(b, "val_p1", 26, "250,5"); // Caixa e depósitos bancários
		CurriculaTest.escrever(b, "val_p1", 29, "800"); // Capital realizado
		CurriculaTest.escrever(b, "val_p1", 51, "450.5"); // Fornecedores
		CurriculaTest.escrever(b, "val_1", 46, "10"); // Financiamentos obtidos
		// Row 27 sums the asset rows: 1000 + 250.5 = 1250.5. Row 42 shows the 800 of capital, and
		// row 63 adds capital and suppliers: 800 + 450.5 = 1250.5. Both "250,5" and "450.5" are
		// accepted.
		assertEquals(" TOTAL DO ATIVO", b.getColValue("conta_d", 27));
		assertEquals("1250.5", b.getColValue("val_p1", 27));
		assertEquals("800", b.getColValue("val_p1", 42));
		assertEquals("1250.5", b.getColValue("val_p1", 63));
		assertEquals("10", b.getColValue("val_1", 62));
		// Total and header rows are read-only.
		assertFalse("linha de total", b.handler.isCellEditable(27, 1));
		assertFalse("cabeçalho", b.handler.isCellEditable(0, 1));

		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		fmeApp.novo();
		// After novo the totals are empty and the header shows "Ano -1" in place of a year.
		assertEquals("", b.getColValue("val_p1", 27));
		assertEquals("<html><center>Ano -1</center></html>", b.handler.getColumnName(1));
		CBData.abrir(f);
		assertEquals("250.5", b.getColValue("val_p1", 26));
		assertEquals("1250.5", b.getColValue("val_p1", 63));
		assertEquals("    Caixa e depósitos bancários", b.getColValue("conta_d", 26));
		f.delete();
	}

	@Test
	public void balancoMostraTodasAsLinhasEOsTresAnosSemDeslocarEImprimeAsInteiras() {
		Frame_Balanco_SNC p = (Frame_Balanco_SNC) fmeApp.Paginas.getPage("Balanco_SNC");
		JScrollPane sp = p.getJScrollPane_Balanco_Fixed();
		// doLayout gives the viewport and the cell rectangles real sizes before they are compared.
		sp.doLayout();
		JTable t = p.getJTable_Balanco_Fixed();
		// The last row of the third year column must lie inside the visible viewport, with no
		// scrolling, and the panel holding it must end within the page height.
		Rectangle ultima = t.getCellRect(63, 3, true);
		assertTrue(ultima + " fora de " + sp.getViewport().getViewRect(), sp.getViewport().getViewRect().contains(ultima));
		assertTrue("a página imprime-se até ao fim do quadro", sp.getParent().getY() + sp.getParent().getHeight() <= p.getSize().height);
		JTable cae = ((Frame_IdProm_1) fmeApp.Paginas.getPage("IdProm_1")).getJTable_CAE();
		// The CAE table's full width and its header-plus-body height must fit inside the scroll
		// pane's inner area, so no scroll bars are needed.
		assertTrue("página 02: as 4 CAE e as suas colunas, sem barras", new Rectangle(SwingUtilities.calculateInnerArea((JComponent) cae.getParent().getParent(), null).getSize()).contains(new Rectangle(cae.getPreferredSize().width, cae.getTableHeader().getPreferredSize().height + cae.getPreferredSize().height)));
		final int[] folhas = { 0 };
		// The job counts sheets on A4 paper of 595 × 842 points with 72-point margins, a 451 × 698
		// printable area. It calls print with page 0, 1 and so on until the printable stops
		// answering PAGE_EXISTS.
		CHPrint.job = new FormularioTest.ImpressoraTeste() {
			public void print() throws PrinterException {
				PageFormat pf = defaultPage();
				Paper a4 = new Paper();
				a4.setSize(595, 842);
				a4.setImageableArea(72, 72, 451, 698);
				pf.setPaper(a4);
				while (printable.print(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics(), pf, folhas[0]) == Printable.PAGE_EXISTS) folhas[0]++;
			}
		};
		try {
			p.print_page();
		} finally {
			// Reset so later printing does not go to this test's job.
			CHPrint.job = null;
		}
		assertEquals("uma folha A4, sem linha partida entre folhas", 1, folhas[0]);
	}

	@Test
	public void desafiosNumeradosGravadosELimpos() throws Exception {
		Frame_Desafios p = (Frame_Desafios) fmeApp.Paginas.getPage("Desafios");
		CBTabela_Desafios d = CBData.Desafios;
		CurriculaTest.escrever(d, "desafio", 0, "Reduzir consumos");
		p.jButton_DesafiosAdd_mouseClicked(null);
		// The first column shows the row number: after Add, the sixth row shows "6".
		assertEquals("6", d.handler.getValueAt(5, 0));
		TabelasTest.escolher(d, 0);
		p.jButton_DesafiosIns_mouseClicked(null);
		assertEquals("Reduzir consumos", d.getColValue("desafio", 1));

		// Ticking the box in row 0 is saved as "S", and row 8 takes a free rubric text.
		CBData.CadeiaValor.handler.setValueAt(Boolean.TRUE, 0, 1);
		CBData.CadeiaValor.handler.setValueAt("Logística própria", 8, 0);
		CurriculaTest.escrever(CBData.VendasExt, "pais_d", 0, "Angola");
		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		fmeApp.novo();
		CBData.abrir(f);
		assertEquals("Reduzir consumos", d.getColValue("desafio", 0));
		assertEquals("S", CBData.CadeiaValor.getColValue("pre_proj", 0));
		assertEquals("AO", CBData.VendasExt.getColValue("pais", 0));
		assertTrue(validar("VendasExt").contains("Linha 1 incompleta: Vendas (euros)"));
		f.delete();

		assertEquals("Logística própria", CBData.CadeiaValor.getColValue("rubrica_d", 8));
		// Clearing the challenges page empties only its own table. The value chain is cleared with
		// the internal analysis page, which empties the free rubric while row 0 keeps its label.
		p.clear_page();
		assertTrue(d.isEmpty());
		assertEquals("S", CBData.CadeiaValor.getColValue("pre_proj", 0));
		((Frame_AnaliseInterna) fmeApp.Paginas.getPage("AnaliseInterna")).clear_page();
		assertEquals("", CBData.CadeiaValor.getColValue("rubrica_d", 8));
		assertTrue(CBData.CadeiaValor.getColValue("rubrica_d", 0).length() > 0);
	}
}
