/*
 * Income statement table with six fixed rows keyed by account code in column 0, a description
 * column, and one value column per year: val_p1, then val_0 to val_6. Through its binding on
 * Params, the column titles become real years whenever ano_cand changes, and getColIndexByName
 * finds a column by such a title.
 */
package fme;

/** Demonstração de resultados: o ano anterior ao da candidatura (val_p1) e os seguintes, cada coluna com o seu ano por nome. */
class CBTabela_DR_SNC extends CBTabela {
	public String getPagina() { return "DR_SNC"; }
	Frame_DR_SNC P;
	static final int N_ANOS = 7; // o ano da candidatura e os seis seguintes

	CBTabela_DR_SNC() {
		tag = "DR_SNC";
		P = (Frame_DR_SNC) fmeApp.Paginas.getPage("DR_SNC");
		if (P == null) return;
		started = true;

		// Two label columns, plus val_p1, plus N_ANOS year columns: 3 + 7 = 10.
		cols = new CHTabColModel[3 + N_ANOS];
		cols[0] = new CHTabColModel("rubrica", "Rubrica (id)", true, false, false, null);
		cols[1] = new CHTabColModel("rubrica_d", "Rubricas", false, false, true, null);
		cols[2] = new CHTabColModel("val_p1", "Ano -1", true, true, true, CFLib.VLD_VALOR_S);
		for (int i = 0; i < N_ANOS; i++) cols[3 + i] = new CHTabColModel("val_" + i, "Ano " + i, true, true, true, CFLib.VLD_VALOR_S);
		init_dados(6);
		init_handler(new CHTabQuadro(), P.getJTable_DR_SNC());
		P.getJTable_DR_SNC().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_DR_SNC().getWidth() - 3;
		handler.set_col_text(1, 0.30, null);
		// The eight value columns share 70% of the width at 0.70 / 8 = 0.0875 each, beside the 30%
		// description column.
		for (int c = 2; c < cols.length; c++) handler.set_col_text(c, 0.70 / (N_ANOS + 1), "R");
		((CHTabQuadro) handler).start_rows();

		keyCol = 0;
		String[][] linhas = { { "71", "Vendas e serviços prestados" }, { "75", "Subsídios à exploração" },
				{ "61", "Custo das mercadorias vendidas e das matérias consumidas" }, { "62", "Fornecimentos e serviços externos" },
				{ "63", "Gastos com o pessoal" }, { "818", "Resultado líquido do período" } };
		for (int i = 0; i < linhas.length; i++) {
			((String[]) dados.elementAt(i))[0] = linhas[i][0];
			((String[]) dados.elementAt(i))[1] = linhas[i][1];
		}
		CBData.Params.bind_ano_cand_update(this);
	}

	public void on_external_update(String tag) {
		if (!started || !tag.equals("ano_cand")) return;
		// A year of 0 or less keeps the generic titles. With ano_cand 2024, val_p1 is titled 2023
		// and val_0 to val_6 are titled 2024 to 2030.
		int ano = (int) CBData.Params.getByName(tag).valueAsDouble();
		cols[2].col_name = ano > 0 ? Integer.toString(ano - 1) : "Ano -1";
		for (int i = 0; i < N_ANOS; i++) cols[3 + i].col_name = ano > 0 ? Integer.toString(ano + i) : "Ano " + i;
		handler.repaint_col_names();
	}

	/** Coluna cujo título é name (o ano), -1 se não existe. */
	int getColIndexByName(String name) {
		// Returns the first matching title, so lookup by year works only after the columns have
		// been retitled. For example, "2025" is index 4 when ano_cand is 2024.
		for (int i = 0; i < cols.length; i++) if (cols[i].col_name.equals(name)) return i;
		return -1;
	}
}
