/*
 * Shows one row per investment line with its number, designation, eligible amount and class, plus
 * an annual rate and start and end dates. Clear empties every row, so the table holds only rows
 * that are put back later. Validation reports rows with missing values.
 */
package fme;

/** Amortizações das linhas das classes 105 e 106 do Quadro de Investimentos, que CBTabela_QInv volta a preencher. */
class CBTabela_Amortizacoes extends CBTabela {
	public String getPagina() { return "Amortizacoes"; }
	Frame_Amortizacoes P;

	CBTabela_Amortizacoes() {
		tag = "Amortizacoes";
		P = (Frame_Amortizacoes) fmeApp.Paginas.getPage("Amortizacoes");
		if (P == null) return;
		started = true;

		cols = new CHTabColModel[8];
		cols[0] = new CHTabColModel("n_ordem", "Nº", true, false, true, null);
		cols[1] = new CHTabColModel("design", "Designação", true, false, true, null);
		cols[2] = new CHTabColModel("elegivel", "Elegível", true, false, true, CFLib.VLD_VALOR_0);
		cols[3] = new CHTabColModel("classe", "Classe (id)", true, false, false, null);
		cols[4] = new CHTabColModel("classe_d", "Classificação das Despesas", true, false, true, null);
		cols[5] = new CHTabColModel("tx_anual", "Taxa anual<br>(%)", true, true, true, CFLib.VLD_PERC);
		cols[6] = new CHTabColModel("dt_inicio", "Início<br>(aaaa-mm-dd)", true, true, true, CFLib.VLD_DATA);
		cols[7] = new CHTabColModel("dt_fim", "Fim<br>(aaaa-mm-dd)", true, true, true, CFLib.VLD_DATA);
		// Starts with no rows of its own.
		init_dados(0);
		init_handler(P.getJTable_Amortizacoes());
		P.getJTable_Amortizacoes().addKeyListener(new TableKeyListener(this));
		// The column width fractions set below add up to 1.0 of the scroll pane width less 20
		// pixels. The class id column 3 gets no width here.
		handler.width = P.getJScrollPane_Amortizacoes().getWidth() - 20;
		handler.set_col_text(0, 0.06, "C");
		handler.set_col_text(1, 0.30, null);
		handler.set_col_text(2, 0.12, "R");
		handler.set_col_text(4, 0.22, null);
		handler.set_col_text(5, 0.10, "R");
		handler.set_col_text(6, 0.10, "C");
		handler.set_col_text(7, 0.10, "C");
	}

	// as linhas são as do Quadro de Investimentos: limpar tira-as todas
	void Clear() {
		super.Clear();
		init_dados(0);
		refresh();
	}

	// uma linha vinda do Quadro de Investimentos conta, mesmo sem nada escrito
	boolean isRowEmpty(int i) {
		// The && short-circuits: a row with a classe value is never empty, whatever else it holds,
		// and only a row without one falls back to the inherited check.
		return getColValue("classe", i).length() == 0 && super.isRowEmpty(i);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Amortizações");
		for (int i = 0; i < dados.size(); i++) {
			// The mask has one character per column for all eight columns, and only the last three
			// (rate, start and end) carry R.
			TabError[] e = isIncompletAll(i, "-----RRR");
			for (int ii = 0; e != null && ii < e.length; ii++) err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}
}
