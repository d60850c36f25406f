/*
 * Table of challenges, one text per row, starting with five rows. The number column is not read
 * from the data but drawn from the row index by an overridden getValueAt.
 */
package fme;

/** Os desafios da página Desafios: um texto por linha, ao lado do número da linha. */
class CBTabela_Desafios extends CBTabela {
	public String getPagina() { return "Desafios"; }
	Frame_Desafios P;

	CBTabela_Desafios() {
		tag = "Desafios";
		P = (Frame_Desafios) fmeApp.Paginas.getPage("Desafios");
		if (P == null) return;
		started = true;

		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("n_ordem", "Nº", false, false, true, null);
		cols[1] = new CHTabColModel("desafio", "Desafio", true, true, true, null);
		init_dados(5);
		init_handler(new CHTabela() {
			private static final long serialVersionUID = 1L;

			public Object getValueAt(int i, int h) {
				// When cdx[h] is 0, the cell shows i + 1, so the first row reads 1 whatever
				// n_ordem holds.
				return cdx[h] == 0 ? Integer.toString(i + 1) : super.getValueAt(i, h);
			}
		}, P.getJTable_Desafios());
		P.getJTable_Desafios().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_Desafios().getWidth() - 20;
		handler.set_col(0, 0.06, "C");
		handler.set_col_text(1, 0.94, null);
	}
}
