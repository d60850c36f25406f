/*
 * Financing table with seven fixed rows keyed by code in column 0: four funding sources, their
 * total, and total and eligible investment. Each row gets a total over its seven year columns,
 * recomputed on every edit, and the column titles follow the year named by ano_val through the
 * Params binding.
 */
package fme;

/** Quadro de financiamento por ano: as fontes, o seu total e o investimento total e elegível vindos do Quadro de Investimentos. */
class CBTabela_Finan extends CBTabela {
	public String getPagina() { return "Financ"; }
	Frame_Financ P;
	String ano_val = "ano_cand";

	CBTabela_Finan() {
		tag = "Finan";
		P = (Frame_Financ) fmeApp.Paginas.getPage("Financ");
		if (P == null) return;
		started = true;

		cols = new CHTabColModel[10];
		cols[0] = new CHTabColModel("rubrica", "Rubrica (id)", true, false, false, null);
		cols[1] = new CHTabColModel("rubrica_d", "Rubricas", false, false, true, null);
		cols[2] = new CHTabColModel("val_p1", "Ano -1", true, true, true, CFLib.VLD_VALOR_0);
		// Columns 3 to 8 are val_0 to val_5, so together with val_p1 there are seven year columns,
		// and the total sits at index 9.
		for (int i = 0; i <= 5; i++) cols[3 + i] = new CHTabColModel("val_" + i, "Ano " + i, true, true, true, CFLib.VLD_VALOR_0);
		cols[9] = new CHTabColModel("total", "Total", true, false, true, CFLib.VLD_VALOR_0);
		init_dados(7);
		init_handler(new CHTabQuadro(), P.getJTable_Finan());
		P.getJTable_Finan().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_Finan().getWidth() - 3;
		handler.set_col_text(1, 0.28, null);
		for (int c = 2; c < cols.length; c++) handler.set_col_text(c, 0.09, "R");
		((CHTabQuadro) handler).start_rows();

		keyCol = 0;
		String[][] linhas = { { "10", "Capitais próprios" }, { "11", "Financiamento bancário" }, { "12", "Incentivo" },
				{ "13", "Outras fontes" }, { "19", "Total das fontes de financiamento" },
				{ "20", "Investimento total" }, { "21", "Investimento elegível" } };
		for (int i = 0; i < linhas.length; i++) {
			((String[]) dados.elementAt(i))[0] = linhas[i][0];
			((String[]) dados.elementAt(i))[1] = linhas[i][1];
		}
		((CHTabQuadro) handler).row_autocalc[4] = "$soma(+0,+1,+2,+3)";
		// Rows 4 to 6 (codes 19, 20 and 21) cannot be edited.
		for (int i = 4; i < linhas.length; i++) ((CHTabQuadro) handler).row_editable[i] = false;
		CBData.Params.bind_ano_cand_update(this);
	}

	/** Linha da rubrica com o código dado. */
	int h(int codigo) {
		for (int i = 0; i < dados.size(); i++)
			if (getColValue("rubrica", i).equals(Integer.toString(codigo))) return i;
		return -1;
	}

	/** Os totais de cada linha e a linha do total das fontes. */
	void on_update(String col, int row, String v) {
		// autocalc runs first, so the sources total is up to date before the row totals are
		// summed.
		autocalc();
		for (int i = 0; i < dados.size(); i++) {
			double t = 0;
			boolean algum = false;
			// Columns 2 to 8 are val_p1 and val_0 to val_5. A row where all of them are blank gets
			// a blank total rather than 0, so 100 and 50 give 150 while an empty row stays empty.
			for (int c = 2; c <= 8; c++) {
				String s = ((String[]) dados.elementAt(i))[c];
				if (s.length() > 0) algum = true;
				t += _lib.to_double(s);
			}
			setColValue("total", i, algum ? _lib.to_string(t) : "");
		}
	}

	public void on_external_update(String tag) {
		if (!started || !tag.equals(ano_val)) return;
		int ano = (int) CBData.Params.getByName(tag).valueAsDouble();
		// A year of 0 or less keeps the generic titles. With 2024, val_p1 becomes 2023 and val_0
		// to val_5 become 2024 to 2029.
		cols[2].col_name = ano > 0 ? Integer.toString(ano - 1) : "Ano -1";
		for (int i = 0; i <= 5; i++) cols[3 + i].col_name = ano > 0 ? Integer.toString(ano + i) : "Ano " + i;
		handler.repaint_col_names();
	}
}
