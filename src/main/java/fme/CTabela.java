package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/** Tabela de consulta: linhas de String[], coluna do código e da descrição. */
class CTabela {
	String name = "";
	Vector data_table = new Vector();
	Vector full_table = null; // linhas todas, quando há um filtro
	int cCol = 0;
	int dCol = 1;

	CTabela() {
	}

	/** Uma linha por registo, colunas separadas por '|'. */
	CTabela(String name, String text) {
		this.name = name;
		String[] linhas = text.split("\n");
		for (int i = 0; i < linhas.length; i++) {
			String l = linhas[i].trim();
			if (l.length() == 0) continue;
			String[] d = l.split("\\|", -1);
			for (int j = 0; j < d.length; j++) d[j] = d[j].trim();
			data_table.add(d);
		}
	}

	/** Vista filtrada de outra tabela (ex.: TarefasF1 sobre Tarefas). */
	CTabela(String name, CTabela base) {
		this.name = name;
		this.full_table = base.data_table;
		this.cCol = base.cCol;
		this.dCol = base.dCol;
	}

	String lookup(int fromCol, String value, int toCol) {
		for (int i = 0; i < data_table.size(); i++) {
			String[] d = (String[]) data_table.elementAt(i);
			if (fromCol < d.length && toCol < d.length && d[fromCol].equals(value)) return d[toCol];
		}
		return "";
	}

	/** Só as linhas com value na coluna col; "0" (a página que não é de uma atividade) deixa-as todas. */
	void set_filter(int col, String value) {
		if (full_table == null) full_table = new Vector(data_table);
		data_table = new Vector();
		for (int i = 0; i < full_table.size(); i++) {
			String[] d = (String[]) full_table.elementAt(i);
			if (col < d.length && (d[col].equals(value) || value.equals("0"))) data_table.add(d);
		}
	}

	void refresh() {
	}

	/** Índice (0..) da linha com este código, -1 se não existe. */
	int getIndexFromCode(String code) {
		for (int i = 0; i < data_table.size(); i++)
			if (((String[]) data_table.elementAt(i))[cCol].equals(code)) return i;
		return -1;
	}

	/** Índice de uma lista de escolha (0 é a escolha vazia). */
	String getColFromIndex(int idx, int col) {
		if (idx < 1 || idx > data_table.size()) return "";
		String[] d = (String[]) data_table.elementAt(idx - 1);
		return col < d.length ? d[col] : "";
	}

	void _populateComboBox(JComboBox cb) {
		cb.removeAllItems();
		cb.addItem("");
		for (int i = 0; i < data_table.size(); i++)
			cb.addItem(((String[]) data_table.elementAt(i))[dCol]);
	}
}
