package fme;

/** Balanço: a parte fixa (rubricas, linhas não editáveis, fórmulas dos totais) com os valores ao lado, uma coluna por ano
 * (n_anos), do ano anterior ao da candidatura em diante, como os títulos de CBTabela_DR_SNC. */
class CBTabela_Balanco_SNC extends CBTabela_Balanco_SNCFixed {

	void initialize() {
		super.initialize();
		CHTabColModel[] fixas = cols;
		// Adds n_anos value columns after the fixed ones. With 3, the tags are val_p1, val_0,
		// val_1, titled "Ano -1", "Ano 0", "Ano 1".
		cols = new CHTabColModel[fixas.length + n_anos];
		System.arraycopy(fixas, 0, cols, 0, fixas.length);
		for (int i = 0; i < n_anos; i++)
			cols[fixas.length + i] = new CHTabColModel(i == 0 ? "val_p1" : "val_" + (i - 1), "Ano " + (i - 1), true, true, true, CFLib.VLD_VALOR_S);
		// The rows are rebuilt at the new width, keeping the fixed cells.
		for (int r = 0; r < dados.size(); r++) {
			String[] d = new_row();
			System.arraycopy(dados.elementAt(r), 0, d, 0, fixas.length);
			dados.setElementAt(d, r);
		}
		// cdx is rebuilt before the structure event so the JTable sees the new columns.
		handler.init();
		handler.fireTableStructureChanged();
		handler.width = P.getJScrollPane_Balanco_Fixed().getWidth() - 3; // as bordas: sem barras de deslocamento
		handler.set_col_text(1, 0.55, null);
		for (int i = 0; i < n_anos; i++) handler.set_col_text(fixas.length + i, 0.15, "R");
		CBData.Params.bind_ano_cand_update(this);
	}

	public void on_external_update(String tag) {
		if (!started || !tag.equals("ano_cand")) return;
		int ano = (int) CBData.Params.getByName(tag).valueAsDouble();
		// ano_cand 2020 gives titles 2019, 2020, 2021. Zero keeps the relative titles.
		for (int i = 0; i < n_anos; i++) cols[cols.length - n_anos + i].col_name = ano > 0 ? Integer.toString(ano - 1 + i) : "Ano " + (i - 1);
		handler.repaint_col_names();
	}
}
