/*
 * Tests the investment table and what it feeds: project totals, the financing grid, the regional
 * split, the management authority, depreciation rows, page validation, and save and reload.
 * Parameters load once per class, and each test starts from `fmeApp.novo()` with the years set
 * from 2024. Rows go in through `linha`, which writes every cell with `CurriculaTest.escrever`, so
 * dependent tables are refreshed as the test goes.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Quadro de investimentos, amortizações, financiamento e a justificação das despesas. */
public class InvestimentoTest {

	/**
	 * Loads application data only when `CBData.Params` is still null, so a load done by another
	 * test class is reused.
	 */
	@BeforeClass
	public static void carregar() {
		if (CBData.Params == null) fmeApp.carregar();
	}

	@Before
	public void novo() {
		// Reset first, then years: the 2024 year set here is what later asserts rely on, such as
		// the `"2024"` column header and the 2029 limit in the calendar message.
		fmeApp.novo();
		ActividadesTest.anos("2024");
	}

	/**
	 * Row indexes are zero-based, while `n_ordem` is written as `row + 1`, so row 0 shows order 1.
	 * Calling it again for the same row overwrites every column of that row.
	 */
	static void linha(int row, String design, String calendario, String inv, String eleg, String classe_d, String estab) {
		CBTabela_QInv q = CBData.QInv;
		CurriculaTest.escrever(q, "n_ordem", row, "" + (row + 1));
		CurriculaTest.escrever(q, "design", row, design);
		CurriculaTest.escrever(q, "calendario", row, calendario);
		CurriculaTest.escrever(q, "investimento", row, inv);
		CurriculaTest.escrever(q, "elegivel", row, eleg);
		CurriculaTest.escrever(q, "classe_d", row, classe_d);
		CurriculaTest.escrever(q, "estab", row, estab);
	}

	@Test
	public void linhasDoQuadroDaoTotaisFinanciamentoENutsII() {
		CBData.Dimensao.getByName("dimensao").setStringValue("4");
		linha(0, "Equipamento de ensaio", "2024-05", "10000", "8000", "d) Instrumentos e equipamento científico e técnico", "1");
		linha(1, "Consultoria", "2025-02", "5000", "5000", "f) Assistência técnica, científica e consultoria", "3");
		// Establishment `"1"` resolves to concelho 1312 and NUTS II 11, and establishment `"3"`
		// resolves to the Lisbon region, so both derived columns come from `estab`.
		assertEquals("1312", CBData.QInv.getColValue("concelho", 0));
		assertEquals("11", CBData.QInv.getColValue("nuts_ii", 0));
		assertEquals("Área Metropolitana de Lisboa", CBData.QInv.getColValue("nuts_ii_d", 1));

		// 10000 + 5000 = 15000, and the same sum lands in both `investimento` and `inv_geral`.
		assertEquals("15000", CBData.DadosProjecto.getByName("investimento").v);
		assertEquals("15000", CBData.DadosProjecto.getByName("inv_geral").v);
		// Summed for entity `"2"` in 2024 the result is 0, because, as the message says, only the
		// beneficiary's rows count.
		assertEquals("só as linhas do beneficiário", 0, CBData.QInv.getSumEntidade("investimento", "2024", "2"), 0);
		CBTabela_Finan f = CBData.Finan;
		// Row `h(20)` spreads investment by year: `val_0` (2024) gets 10000 from the 2024-05 row
		// and `val_1` (2025) gets 5000 from the 2025-02 row. Row `h(21)` holds the eligible 8000
		// for 2024.
		assertEquals("10000", f.getColValue("val_0", f.h(20)));
		assertEquals("5000", f.getColValue("val_1", f.h(20)));
		assertEquals("8000", f.getColValue("val_0", f.h(21)));
		assertEquals("15000", f.getColValue("total", f.h(20)));
		assertEquals("2024", f.cols[3].col_name);

		// The split follows investment per region: Norte 10000/15000 = 66.67 and Lisboa 5000/15000
		// = 33.33. Both authority codes are joined with `";"`.
		assertEquals("66.67", CBData.Params.getByName("norte").v);
		assertEquals("33.33", CBData.Params.getByName("lisboa").v);
		assertEquals("01;07", CBData.Params.getByName("aut_gestao").v);

		// A new form also clears these derived parameters and the financing grid, not just the
		// table rows.
		fmeApp.novo();
		assertEquals("", CBData.Params.getByName("norte").v);
		assertEquals("", CBData.Params.getByName("aut_gestao").v);
		assertEquals("", f.getColValue("total", f.h(20)));
	}

	@Test
	public void autoridadeDeGestaoSegueDimensaoERegiao() {
		// With dimension 2, an establishment `"2"` row gives authority 06. Rewriting the same row
		// with establishment `"3"` gives 07, so the code is recomputed on each row change.
		CBData.Dimensao.getByName("dimensao").setStringValue("2");
		linha(0, "Software", "2024-05", "1000", "1000", "e) Aquisição de software específico", "2");
		assertEquals("06", CBData.Params.getByName("aut_gestao").v);
		linha(0, "Software", "2024-05", "1000", "1000", "e) Aquisição de software específico", "3");
		assertEquals("07", CBData.Params.getByName("aut_gestao").v);
	}

	@Test
	public void amortizacoesGuardamATaxaEscrita() {
		// Only class d) and class e) rows produce depreciation rows: here the class f) consultancy
		// is left out, so there is one row.
		linha(0, "Equipamento de ensaio", "2024-05", "10000", "8000", "d) Instrumentos e equipamento científico e técnico", "1");
		linha(1, "Consultoria", "2025-02", "5000", "5000", "f) Assistência técnica, científica e consultoria", "1");
		CBTabela_Amortizacoes a = CBData.Amortizacoes;
		assertEquals(1, a.dados.size());
		assertEquals("Equipamento de ensaio", a.getColValue("design", 0));
		assertTrue(FormularioTest.mensagens(fmeApp.validar_pagina("Amortizacoes")).contains("Linha 1 incompleta: Taxa anual"));
		// A rate typed into the depreciation row survives a later change of `elegivel` in QInv.
		// The new 9000 is copied into the existing row, and the rate is read back as `"25.0"`.
		CurriculaTest.escrever(a, "tx_anual", 0, "25");
		CurriculaTest.escrever(CBData.QInv, "elegivel", 0, "9000");
		assertEquals("25.0", a.getColValue("tx_anual", 0));
		assertEquals("9000", a.getColValue("elegivel", 0));
		// Replacing the consultancy with a class e) licence adds a second depreciation row. Row 1
		// now has its rate but still lacks the start, hence the Início message.
		linha(1, "Licença", "2025-02", "5000", "5000", "e) Aquisição de software específico", "1");
		assertEquals(2, a.dados.size());
		assertTrue(FormularioTest.mensagens(fmeApp.validar_pagina("Amortizacoes")).contains("Linha 1 incompleta: Início"));
	}

	@Test
	public void validacoesDoQuadroDeInvestimentos() {
		CBData.DadosProjecto.getByName("dt_inicio").setStringValue("2024-03-01");
		CBData.DadosProjecto.getByName("dt_fim").setStringValue("2026-12-31");
		// Row 0 breaks several rules at once: 2031 is past 2024 + 5 and past the end date,
		// eligible 200 exceeds investment 100, and a non-eligible class carries a positive
		// eligible value (a warning). Row 1, dated 2024-01, is before the March start, which is
		// only a warning.
		linha(0, "Equipamento", "2031-01", "100", "200", "Despesas não elegíveis", "1");
		linha(1, "Ensaios", "2024-01", "100", "100", "c) Matérias-primas e componentes", "3");
		String m = FormularioTest.mensagens(fmeApp.validar_pagina("QInv"));
		assertTrue(m, m.contains("Linha 1: Calendarização Ano-Mês - ano posterior a 2029 (Ano de Referência + 5)"));
		assertTrue(m, m.contains("Linha 1: Calendarização Ano-Mês posterior à Data de Fim do Projeto"));
		assertTrue(m, m.contains("Linha 1: o Elegível não pode ser superior ao Investimento"));
		assertTrue(m, m.contains("Aviso: Linha 1: despesa classificada como 'Despesas não elegíveis' com valor Elegível > 0"));
		assertTrue(m, m.contains("Aviso: Linha 2: Calendarização Ano-Mês anterior à Data de Início do Projeto"));
		assertTrue(m, m.contains("Nos termos do Aviso de Abertura"));
		assertFalse(m, m.contains("Lista vazia"));

		// With no class g) row the empty text passes. Once the promotion row exists, the same
		// empty text is reported as required.
		assertEquals("", FormularioTest.mensagens(fmeApp.validar_pagina("Texto1B_1")));
		// 32001 characters is one over the limit. The length message stays the same before and
		// after the class g) row is added.
		CBData.Texto1B_1.getByName("texto").setStringValue(new String(new char[32001]).replace('\0', 'x'));
		String longo = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.\n";
		assertEquals(longo, FormularioTest.mensagens(fmeApp.validar_pagina("Texto1B_1")));
		linha(2, "Feira", "2025-03", "100", "100", "g) Promoção e divulgação dos resultados", "1");
		assertEquals(longo, FormularioTest.mensagens(fmeApp.validar_pagina("Texto1B_1")));
		CBData.Texto1B_1.getByName("texto").setStringValue("");
		assertEquals("Preenchimento obrigatório\n", FormularioTest.mensagens(fmeApp.validar_pagina("Texto1B_1")));
	}

	@Test
	public void quadroGravadoSobOInvELimpo() throws Exception {
		linha(0, "Equipamento de ensaio", "2024-05", "10000", "8000", "d) Instrumentos e equipamento científico e técnico", "1");
		linha(1, "Licença", "2024-06", "500", "500", "e) Aquisição de software específico", "1");
		CurriculaTest.escrever(CBData.Amortizacoes, "tx_anual", 0, "20");
		CBData.FinanTxt.getByName("texto").setStringValue("Capitais próprios");
		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		String xml = new String(Files.readAllBytes(f.toPath()), "UTF-8");
		// The XML nests rows under `Inv2` and writes class code 105 right before the class d)
		// description.
		assertTrue(xml.contains("<Inv2>") && xml.contains("<classe>105</classe>\n<classe_d>d) Instrumentos"));
		fmeApp.novo();
		assertTrue(CBData.QInv.isEmpty());
		CBData.abrir(f);
		assertEquals("10000", CBData.QInv.getColValue("investimento", 0));
		// After reopening, the establishment code still resolves through `EstabsF1` to its name.
		assertEquals("Sede - Porto", CTabelas.EstabsF1.lookup(0, CBData.QInv.getColValue("estab", 0), 1));
		assertEquals("20", CBData.Amortizacoes.getColValue("tx_anual", 0));
		assertEquals("Licença", CBData.Amortizacoes.getColValue("design", 1));
		assertEquals("e) Aquisição de software específico", CBData.Amortizacoes.getColValue("classe_d", 1));
		assertEquals("Capitais próprios", CBData.FinanTxt.getByName("texto").v);
		f.delete();

		((Frame_QInv) fmeApp.Paginas.getPage("QInv")).clear_page();
		assertTrue(CBData.QInv.isEmpty());
		assertEquals("0", CBData.DadosProjecto.getByName("investimento").v);
		assertEquals("Capitais próprios", CBData.FinanTxt.getByName("texto").v);
	}
}
