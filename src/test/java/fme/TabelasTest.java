/*
 * Tests the shared table behaviour, mostly through `ProjCae`: row operations at the limits,
 * lookups in code lists, cell value checks, list validation, save and reload, CSV export, the
 * Delete key and the month count. Row operations act on the Swing table's selected row, which
 * `escolher` sets through the selection model. Each test starts from a new form after a single
 * parameter load.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** As tabelas das páginas Params, IdProm_1 e Proj_1: linhas, listas, validação, ficheiro. */
public class TabelasTest {

	/**
	 * Loads only when `CBData.Params` is still null, so a load by another test class is reused.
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
	 * Selects a single row. A row must be selected before insert, move, copy or delete will act.
	 */
	static void escolher(CBTabela t, int row) {
		t.handler.j.getSelectionModel().setSelectionInterval(row, row);
	}

	static String mensagens(CHValid_Grp g) {
		return FormularioTest.mensagens(g);
	}

	@Test
	public void operacoesDeLinhasNosLimites() {
		CBTabela_ProjCae t = CBData.ProjCae;
		t.setColValue("cae", 0, "62010");
		t.setColValue("cae", 1, "62020");
		// Nothing is selected yet, so insert returns false.
		assertFalse("sem linha escolhida", t.on_ins_row());
		escolher(t, 1);
		// Moving row 1 up swaps it with row 0. A second move fails because row 0 is the top.
		assertTrue(t.on_up_row());
		assertEquals("62020", t.getColValue("cae", 0));
		assertFalse("a primeira linha não sobe", t.on_up_row());
		// Copy puts a duplicate of the selected row below it, taking the table from 4 to 5 rows.
		assertTrue(t.on_copy_row());
		assertEquals("62020", t.getColValue("cae", 1));
		assertEquals(5, t.dados.size());
		escolher(t, 0);
		assertTrue(t.on_ins_row());
		assertEquals("", t.getColValue("cae", 0));
		assertEquals(6, t.dados.size());
		// Six deletes on a 6-row table still leave 4 rows, because the minimum row count is
		// restored.
		for (int i = 0; i < 6; i++) {
			escolher(t, 0);
			t.on_del_row();
		}
		assertEquals("repõe o mínimo de linhas", 4, t.dados.size());
		assertTrue(t.isEmpty());
		// Adding appends a row and selects it at the new last index, 4.
		t.on_add_row();
		assertEquals(5, t.dados.size());
		assertEquals(4, t.handler.j.getSelectedRow());
	}

	@Test
	public void listasEColunasDerivadas() {
		CBTabela_ProjCae t = CBData.ProjCae;
		// Writing a code through the handler, at the view index of `cae`, fills its description
		// and sets `CBData.cae`.
		t.handler.setValueAt("62010", 0, t.handler.view(t.getColIndex("cae")));
		assertEquals("Atividades de programação informática", t.getColValue("cae_d", 0));
		assertEquals("62010", CBData.cae);

		CBTabela_AreasTecno a = CBData.AreasTecno;
		// Choosing an area by its description in column 0 stores code 03. Looking up an unknown
		// code returns the empty string.
		a.handler.setValueAt("Biotecnologia", 0, 0);
		assertEquals("03", a.getColValue("area_tecno", 0));
		assertEquals("Biotecnologia", CTabelas.AreasTecno.lookup(0, "03", 1));
		assertEquals("", CTabelas.AreasTecno.lookup(0, "98", 1));
		// For the same entry, `getIndexFromCode` gives 2 while `getColFromIndex` is asked with 3,
		// so the two indexes differ by one.
		assertEquals(2, CTabelas.Cae.getIndexFromCode("25620"));
		assertEquals("25620", CTabelas.Cae.getColFromIndex(3, 0));
	}

	@Test
	public void valoresDasCelulasSaoValidados() {
		CBTabela_ProjCae t = CBData.ProjCae;
		int h = t.handler.view(t.getColIndex("perc"));
		// 120 is rejected and leaves the cell empty. `"60,5"` is accepted with a decimal comma,
		// stored as 60.5, and marks the data dirty.
		t.handler.setValueAt("120", 0, h);
		assertEquals("", t.getColValue("perc", 0));
		t.handler.setValueAt("60,5", 0, h);
		assertEquals("60.5", t.getColValue("perc", 0));
		assertTrue(CBData.dirty);
	}

	@Test
	public void validarListaLinhasIncompletasERepetidas() {
		CBTabela_ProjCae t = CBData.ProjCae;
		t.setColValue("cae", 0, "62010");
		t.setColValue("perc", 0, "60");
		t.setColValue("cae", 1, "62010");
		t.setColValue("perc", 2, "40");
		String m = mensagens(CBData.ProjCae.validar(null));
		assertTrue(m, m.contains("Linha 2 incompleta: % - Preenchimento obrigatório"));
		assertTrue(m, m.contains("Não podem existir CAE's repetidas"));
		assertEquals(0, t.isIncomplet("-R-R").row);
		assertFalse(m, m.contains("100%"));
		assertFalse(t.isUnique("cae"));

		// Row 1's only error is column 2, the percentage. A fully empty row gives null rather than
		// an empty array.
		TabError[] e = t.isIncompletAll(1, "R-R");
		assertEquals(1, e.length);
		assertEquals(2, e[0].col);
		assertNull("linha vazia não conta", t.isIncompletAll(3, "R-R"));

		// Answering yes to priority domains makes their list required.
		CBData.Dominios.getByName("prioritario").setStringValue("S");
		m = mensagens(fmeApp.validar_pagina("Params"));
		assertTrue(m, m.contains("Em caso afirmativo, indique qual/quais - Lista vazia"));
		assertTrue(m, m.contains("Ano da candidatura - Preenchimento obrigatório"));
	}

	@Test
	public void tabelaGravadaELidaDeVolta() throws Exception {
		// Descriptions written on rows 1 and 3 are saved as codes. After reopening they sit in
		// rows 0 and 1, so empty rows are not kept, and the table is padded back to 6 rows.
		CBData.TabDominios.handler.setValueAt("Saúde", 1, 0);
		CBData.TabDominios.handler.setValueAt("Energia", 3, 0);
		CBData.PromCae.setColValue("cae", 0, "55111");
		// Choosing "Outras" enables the other-areas text, which a new form disables again.
		CurriculaTest.escrever(CBData.AreasTecno, "area_tecno_d", 0, "Nanotecnologias");
		CurriculaTest.escrever(CBData.AreasTecno, "area_tecno_d", 1, "Outras");
		CBData.DadosProjecto.getByName("outras_areas").setStringValue("Robótica");
		CurriculaTest.escrever(CBData.Sectores, "sector_d", 0, "Energia");
		CurriculaTest.escrever(CBData.Sectores, "sector_d", 1, "Outros");
		CBData.FundamTecn2.getByName("outros_sectores").setStringValue("Têxtil");
		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		String xml = new String(Files.readAllBytes(f.toPath()), "UTF-8");
		assertTrue(xml, xml.contains("<dominio>12</dominio>\n<dominio_d>Saúde</dominio_d>"));

		fmeApp.novo();
		assertTrue(CBData.TabDominios.isEmpty());
		assertFalse(CBData.DadosProjecto.P.getJTextArea_OutrasAreas().isEnabled());
		CBData.abrir(f);
		assertEquals("Robótica", CBData.DadosProjecto.P.getJTextArea_OutrasAreas().getText());
		assertEquals("Têxtil", CBData.FundamTecn2.getByName("outros_sectores").v);
		assertEquals("12", CBData.TabDominios.getColValue("dominio", 0));
		assertEquals("Saúde", CBData.TabDominios.getColValue("dominio_d", 0));
		assertEquals("Energia", CBData.TabDominios.getColValue("dominio_d", 1));
		assertEquals(6, CBData.TabDominios.dados.size());
		// Only the CAE code was written, yet its description is back after reopening.
		assertEquals("Hotéis com restaurante", CBData.PromCae.getColValue("cae_d", 0));
		f.delete();
	}

	@Test
	public void folhaDeCalculoETeclado() throws Exception {
		CBTabela_ProjCae t = CBData.ProjCae;
		t.setColValue("cae", 0, "62010");
		// `on_update` fills the description that the CSV export writes.
		t.on_update("cae", 0, "62010");
		t.setColValue("perc", 0, "100");
		File f = File.createTempFile("fme", ".csv");
		((JTable_Tip) t.handler.j).exportar(f);
		String csv = new String(Files.readAllBytes(f.toPath()), "UTF-8");
		// The export writes a header row and quotes each value, separated by semicolons.
		assertTrue(csv, csv.contains("\"CAE\";\"Designação\";\"%\""));
		assertTrue(csv, csv.contains("\"62010\";\"Atividades de programação informática\";\"100\""));
		f.delete();

		escolher(t, 0);
		// Delete empties the selected row, description included. Insert through the same listener
		// leaves the row count unchanged.
		new TableKeyListener(t).keyPressed(new KeyEvent(t.handler.j, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED));
		assertTrue(t.isRowEmpty(0));
		assertEquals("", t.getColValue("cae_d", 0));
		int n = t.dados.size();
		escolher(t, 0);
		new TableKeyListener(t).keyPressed(new KeyEvent(t.handler.j, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_INSERT, KeyEvent.CHAR_UNDEFINED));
		assertEquals("só a tecla Delete", n, t.dados.size());
	}

	@Test
	public void mesesDoProjetoCalculadosComDuasCasas() {
		CBData.DadosProjecto.getByName("dt_inicio").setStringValue("2024-03-01");
		CBData.DadosProjecto.getByName("dt_fim").setStringValue("2026-09-10");
		// Updating the end date recomputes the month count into both the record and the text
		// field: 2024-03-01 to 2026-09-10 gives 30 months plus a fraction, shown with two decimals
		// as 30.33.
		CBData.DadosProjecto.on_update("dt_fim");
		assertEquals("30.33", CBData.DadosProjecto.getByName("n_meses").v);
		assertEquals("30.33", CBData.DadosProjecto.P.getJTextField_Meses().getText());
	}
}
