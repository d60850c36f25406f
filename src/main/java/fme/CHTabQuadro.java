package fme;

/** Modelo de um quadro de linhas fixas: linhas editáveis ou não, e linhas calculadas ("$soma(+3,+4)"). */
class CHTabQuadro extends CHTabela {
	private static final long serialVersionUID = 1L;

	boolean[] row_editable;
	String[] row_autocalc;

	void start_rows() {
		row_editable = new boolean[d.dados.size()];
		row_autocalc = new String[d.dados.size()];
		for (int i = 0; i < row_editable.length; i++) row_editable[i] = true;
	}

	public boolean isCellEditable(int i, int h) {
		return (row_editable == null || row_editable[i]) && super.isCellEditable(i, h);
	}
}
