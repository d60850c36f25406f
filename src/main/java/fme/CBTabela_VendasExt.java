/*
 * Keeps a table of sales abroad, one row per country, bound to the JTable of the "VendasExt" page.
 * Each row holds a country id column, which is saved but hidden, and a description column, which
 * is shown and picked from CTabelas.Pais; on_update keeps the two in step. On_xml also writes the
 * description next to the id, and validar collects row-completeness errors plus a single error
 * when a country repeats.
 */
package fme;

/** Vendas ao exterior, por país. */
class CBTabela_VendasExt extends CBTabela {
	public String getPagina() { return "VendasExt"; }
	Frame_VendasExt P;

	CBTabela_VendasExt() {
		tag = "VendasExt";
		P = (Frame_VendasExt) fmeApp.Paginas.getPage("VendasExt");
		// If no page is registered under "VendasExt", the constructor stops here: no columns or
		// handler are set up, and started stays false.
		if (P == null) return;
		started = true;

		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("pais", "País (id)", true, false, false, null);
		cols[1] = new CHTabColModel("pais_d", "País", false, true, true, null);
		cols[2] = new CHTabColModel("valor", "Vendas (euros)", true, true, true, CFLib.VLD_VALOR_0);
		init_dados(5);
		init_handler(P.getJTable_VendasExt());
		P.getJTable_VendasExt().addKeyListener(new TableKeyListener(this));
		// The width is set before the column setup below, and is 20 pixels narrower than the
		// scroll pane holding the table.
		handler.width = P.getJScrollPane_VendasExt().getWidth() - 20;
		handler.set_col_comboS(1, 0.70, null, CTabelas.Pais, 1, 0);
		handler.set_col_text(2, 0.30, "R");
	}

	void on_update(String colname, int nRow, String v) {
		// Each edit fills the partner column: a description is looked up from column 1 to column 0
		// of Pais, and an id from column 0 to column 1. An empty value clears the partner, and a
		// value that is not in the table also gives "", since lookup returns "" when no row
		// matches.
		if (colname.equals("pais_d")) setColValue("pais", nRow, v.length() > 0 ? CTabelas.Pais.lookup(1, v, 0) : "");
		if (colname.equals("pais")) setColValue("pais_d", nRow, v.length() > 0 ? CTabelas.Pais.lookup(0, v, 1) : "");
	}

	String on_xml(String tag, int row, String v) {
		// Only for the "pais" tag is the country description added, as an encoded "pais_d"
		// element; any other tag adds nothing.
		return tag.equals("pais") ? _lib.xml_encode("pais_d", getColValue("pais_d", row)) : "";
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Vendas ao exterior");
		for (int i = 0; i < dados.size(); i++) {
			TabError[] e = isIncompletAll(i, "-RR");
			// Each incomplete cell becomes its own message, and the "%o" in the template is later
			// replaced by the mandatory-field text in CHValid_Msg.texto.
			for (int ii = 0; e != null && ii < e.length; ii++) err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		// A repeated country adds one message for the whole table, not one per duplicate row.
		if (!isUnique("pais")) err_list.add_msg(new CHValid_Msg("unique", "Não podem existir países repetidos"));
		return err_list;
	}
}
