/*
 * Tests the IDT curriculum, technical foundation and economic activity pages. It covers button
 * targets, year-labelled columns, computed rows, conditional required fields and the save, open
 * and clear cycle. escrever is the cell writer shared by the other test classes in the package.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** As páginas CurricIDT, FundamTecn, FundamTecn2 e ActivEconomica. */
public class CurriculaTest {

	@BeforeClass
	public static void carregar() {
		if (CBData.Params == null) fmeApp.carregar();
	}

	@Before
	public void novo() {
		fmeApp.novo();
	}

	static String validar(String pagina) {
		return FormularioTest.mensagens(fmeApp.validar_pagina(pagina));
	}

	static void escrever(CBTabela t, String col, int row, String v) {
		// Writes through the table handler, with the model column converted to its view position,
		// the same way a JTable edit arrives. The derived values asserted after each call come
		// through this path.
		t.handler.setValueAt(v, row, t.handler.view(t.getColIndex(col)));
	}

	@Test
	public void curricIDTBotoesAgemNaSuaTabelaEAnosSeguemParams() {
		Frame_CurricIDT p = (Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT");
		int inova = CBData.InovaIDT.dados.size(), reg = CBData.RegPropIDT.dados.size();
		// Add on InovaIDT grows only that table, and RegPropIDT keeps its size.
		p.jButton_InovaIDTAdd_mouseClicked(null);
		assertEquals(inova + 1, CBData.InovaIDT.dados.size());
		assertEquals(reg, CBData.RegPropIDT.dados.size());

		CBData.Params.getByName("ano_ref_proj").setStringValue("2016");
		// vldOnline applies the reference year: with 2016, DespesasIDI's column 2 is headed 2013
		// and PropIntelectual's column 5 is named 2016.
		CBData.Params.getByName("ano_ref_proj").vldOnline();
		assertEquals("<html><center>2013</center></html>", CBData.DespesasIDI.handler.getColumnName(2));
		assertEquals("2016", CBData.PropIntelectual.cols[5].col_name);

		// Answering "S" makes the innovation list required, and that list is empty.
		CBData.CurricIDT.getByName("inova_idt").setStringValue("S");
		assertTrue(validar("CurricIDT").contains("Lista vazia"));
	}

	@Test
	public void estruturaIDTNumeroEDataNosSeusCampos() {
		Frame_CurricIDT p = (Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT");
		CBData.EstrutIDT.getByName("depart").setStringValue("S");
		CBData.EstrutIDT.on_update("depart");
		// The date is typed only into the text field, yet validation accepts it and xmlPrint
		// writes it.
		p.getJTextField_DtConst().setText("2015-09-01");
		String m = validar("CurricIDT");
		assertTrue(m, m.contains("Nº ETI - Preenchimento obrigatório"));
		assertFalse(m, m.contains("Data de Constituição - "));
		assertTrue(CBData.EstrutIDT.xmlPrint().contains("<dt_const>2015-09-01</dt_const>"));
	}

	@Test
	public void despesasIDISomaAsLinhasCalculadas() {
		CBTabela_DespesasIDI d = CBData.DespesasIDI;
		// Row 2 is computed from rows 3 and 4: 100 + 50.5 = 150.5. A column with no input stays
		// empty, not "0".
		escrever(d, "val_p1", 3, "100");
		escrever(d, "val_p1", 4, "50,5");
		assertEquals("150.5", d.getColValue("val_p1", 2));
		assertEquals("", d.getColValue("val_p2", 2));
		assertEquals("Despesas contratadas a entidades não empresariais do SII", d.getColValue("indicador_d", 2));
		assertFalse("linha calculada não é editável", d.handler.isCellEditable(2, 3));
		// Clear empties the values but keeps the fixed code "63" and the label.
		d.Clear();
		assertEquals("", d.getColValue("val_p1", 2));
		assertEquals("63", d.getColValue("indicador", 2));
	}

	@Test
	public void propriedadeIntelectualAvisaAnosAnterioresAoInicioDaAtividade() {
		CBData.Params.getByName("ano_cand").setStringValue("2016");
		CBData.Params.getByName("ano_ref_proj").setStringValue("2016");
		CBData.Promotor.getByName("dt_inicio_act").setStringValue("2014-05-01");
		CBData.CurricIDT.getByName("reg_prop_idt").setStringValue("S");
		CBTabela_PropIntelectual t = CBData.PropIntelectual;
		// Activity started in 2014, so the value in the 2013 column warns as earlier than the
		// start. The 2014 value gets no such line, and 2012, left empty, gets none either.
		escrever(t, "val_p3", 0, "1");
		escrever(t, "val_p2", 0, "1");
		String m = FormularioTest.mensagens(t.validar(null, ""));
		assertTrue(m, m.contains("Aviso: Linha 1: 2013 - Anterior ao Início da Atividade"));
		assertFalse(m, m.contains("Linha 1: 2014 - ") || m.contains("Linha 1: 2012 - "));
		assertTrue(m, m.contains("Linha 1 incompleta: "));
		// With reg_prop_idt set to "N", rows that are filled are reported as not to be filled.
		CBData.CurricIDT.getByName("reg_prop_idt").setStringValue("N");
		assertTrue(FormularioTest.mensagens(t.validar(null, "")).contains("Neste Caso Não Preenche"));
	}

	@Test
	public void fundamTecnCaracteristicasSomam100() {
		Frame_FundamTecn p = (Frame_FundamTecn) fmeApp.Paginas.getPage("FundamTecn");
		assertTrue(validar("FundamTecn").contains("Lista vazia"));
		// Add brings the list to 5 rows. The importances must total 100: 60 alone fails, 60 + 40
		// passes.
		p.jButton_CaracObjProdAdd_mouseClicked(null);
		assertEquals(5, CBData.CaracObjProd.dados.size());
		escrever(CBData.CaracObjProd, "importancia", 0, "60");
		String m = validar("FundamTecn");
		assertTrue(m, m.contains("Importância Relativa (%) seja 100%"));
		escrever(CBData.CaracObjProd, "importancia", 1, "40");
		assertFalse(validar("FundamTecn").contains("seja 100%"));
	}

	@Test
	public void fundamTecn2SectorOutrosPedeQuais() {
		// Choosing "Outros" stores code 99 and requires the "which sectors" text, which "Turismo"
		// does not.
		escrever(CBData.Sectores, "sector_d", 0, "Outros");
		assertEquals("99", CBData.Sectores.getColValue("sector", 0));
		String m = FormularioTest.mensagens(CBData.FundamTecn2.validar_1(null));
		assertTrue(m, m.contains("Outros Sectores - Quais? - Preenchimento obrigatório"));
		escrever(CBData.Sectores, "sector_d", 0, "Turismo");
		assertEquals("", FormularioTest.mensagens(CBData.FundamTecn2.validar_1(null)));
	}

	@Test
	public void activEconomicaGravadaLidaELimpa() throws Exception {
		Frame_ActivEconomica p = (Frame_ActivEconomica) fmeApp.Paginas.getPage("ActivEconomica");
		// "1.000,50" is normalized and, after loading, shown as "1000.50". "abc" is reported as
		// invalid and then cleared, so the file is saved without it.
		p.getJTextField_VendasPSE_0().setText("1.000,50");
		p.getJTextField_Export_5().setText("abc");
		escrever(CBData.InovaIDT, "design", 0, "Sensor");
		assertTrue(validar("ActivEconomica").contains("Valor inválido: abc"));
		p.getJTextField_Export_5().setText("");
		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		fmeApp.novo();
		CBData.abrir(f);
		assertEquals("1000.50", p.getJTextField_VendasPSE_0().getText());
		assertEquals("Sensor", CBData.InovaIDT.getColValue("design", 0));
		f.delete();

		// Clearing this page empties its fields but leaves InovaIDT, which belongs to another
		// page.
		fmeApp.contexto = "toolbar";
		p.clear_page();
		fmeApp.contexto = "";
		assertEquals("", p.getJTextField_VendasPSE_0().getText());
		assertEquals("Sensor", CBData.InovaIDT.getColValue("design", 0));
	}
}
