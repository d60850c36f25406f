package fme;

import java.util.Vector;

import javax.swing.JTable;

/** Bloco de dados em tabela: linhas de String[] em dados, colunas descritas em cols. */
class CBTabela extends CBData_Comum {
	/**
	 * Each entry describes the data column with the same index in every String[] row of dados.
	 */
	CHTabColModel[] cols = new CHTabColModel[0];
	Vector dados = new Vector();
	CHTabela handler;
	int df_nlines = 0; // número mínimo de linhas
	int keyCol = -1; // coluna de chave das linhas fixas (quadros)
	boolean force_xml = false; // gravar também as linhas vazias
	int xml_row = -1;
	GroupableTableHeaderUI ui; // cabeçalho agrupado, nas tabelas que o têm

	/**
	 * Every cell starts as "", never null, so trim, equals and to_double can run on any cell. The
	 * row length follows cols as it is when this is called.
	 */
	String[] new_row() {
		String[] r = new String[cols.length];
		for (int i = 0; i < r.length; i++) r[i] = "";
		return r;
	}

	/** Recomeça a tabela com n linhas vazias (o mínimo de linhas). */
	void init_dados(int n) {
		df_nlines = n;
		dados.clear();
		while (dados.size() < n) dados.add(new_row());
	}

	void init_handler(JTable j) {
		init_handler(new CHTabela(), j);
	}

	/**
	 * d and j must be set before h.init(), which reads d.cols. setModel comes after, so the JTable
	 * finds cdx already built.
	 */
	void init_handler(CHTabela h, JTable j) {
		handler = h;
		h.d = this;
		h.j = j;
		h.init();
		j.setModel(h);
		j.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		if (j.getTableHeader() != null) j.getTableHeader().setReorderingAllowed(false);
		j.setSurrendersFocusOnKeystroke(true);
		j.setFont(fmeComum.letra);
	}

	void refresh() {
		if (handler != null) handler.fireTableDataChanged();
	}

	int getColIndex(String tag) {
		for (int i = 0; i < cols.length; i++) if (cols[i].col_tag.equals(tag)) return i;
		return -1;
	}

	String getColValue(String tag, int row) {
		int c = getColIndex(tag);
		// An unknown tag or out-of-range row reads as "", so sums and comparisons treat it as an
		// empty cell.
		if (c < 0 || row < 0 || row >= dados.size()) return "";
		return ((String[]) dados.elementAt(row))[c];
	}

	void setColValue(String tag, int row, String v) {
		int c = getColIndex(tag);
		// An unknown tag is ignored. A row past the end adds empty rows up to it, and null is
		// stored as "".
		if (c < 0 || row < 0) return;
		while (dados.size() <= row) dados.add(new_row());
		((String[]) dados.elementAt(row))[c] = v == null ? "" : v;
		if (handler != null) handler.j.repaint();
	}

	/** Depois de uma célula mudar (edição ou leitura do ficheiro). */
	void on_update(String col, int row, String v) {
	}

	/** XML a acrescentar depois da coluna tag da linha row. */
	String on_xml(String tag, int row, String v) {
		return "";
	}

	// ---- operações de linhas

	int selecionada() {
		// Commits any cell being edited before a row operation moves rows under it.
		if (handler == null) return -1;
		handler.stop_editing();
		return handler.j.getSelectedRow();
	}

	void selecionar(int n) {
		// The data-changed event clears the JTable selection, so the row is selected only after
		// it. Needs a handler.
		handler.fireTableDataChanged();
		if (n >= 0 && n < dados.size()) handler.j.getSelectionModel().setSelectionInterval(n, n);
	}

	void add_row() {
		dados.add(new_row());
		if (handler != null) handler.fireTableDataChanged();
	}

	void ins_row_at(int n) {
		ins_row_at(n, false);
	}

	/** Insere uma linha vazia na posição n (depois dela, se depois). */
	void ins_row_at(int n, boolean depois) {
		// Clamped to the end: with 4 rows, n = 3 and depois gives 4, which appends.
		dados.insertElementAt(new_row(), Math.min(depois ? n + 1 : n, dados.size()));
		if (handler != null) handler.fireTableDataChanged();
	}

	void del_row_at(int n) {
		if (n < 0 || n >= dados.size()) return;
		dados.removeElementAt(n);
		if (handler != null) handler.fireTableDataChanged();
	}

	boolean on_add_row() {
		// Called only to commit a pending edit; the selected row is not used.
		selecionada();
		add_row();
		CBData.setDirty();
		selecionar(dados.size() - 1);
		return true;
	}

	boolean on_ins_row() {
		return on_ins_row(false);
	}

	boolean on_ins_row(boolean depois) {
		int n = selecionada();
		if (n < 0) return false;
		ins_row_at(n, depois);
		CBData.setDirty();
		selecionar(depois ? n + 1 : n);
		return true;
	}

	boolean on_del_row() {
		return on_del_row(true);
	}

	/** Apaga a linha escolhida; com repor, volta ao número mínimo de linhas. */
	boolean on_del_row(boolean repor) {
		int n = selecionada();
		if (n < 0) return false;
		del_row_at(n);
		// One row is enough, since only one was removed.
		if (repor && dados.size() < df_nlines) add_row();
		CBData.setDirty();
		autocalc();
		// Deleting the last row points at the new last row; an emptied table gives -1.
		on_update("", Math.min(n, dados.size() - 1), ""); // refaz o que depende das linhas, como a tecla Delete
		selecionar(Math.min(n, dados.size() - 1));
		return true;
	}

	boolean on_copy_row() {
		int n = selecionada();
		if (n < 0) return false;
		// The clone stops the copy from sharing its array with the original row.
		dados.insertElementAt(((String[]) dados.elementAt(n)).clone(), n + 1);
		CBData.setDirty();
		autocalc();
		on_update("", n + 1, "");
		selecionar(n + 1);
		return true;
	}

	boolean on_up_row() {
		int n = selecionada();
		// Also false for the first row, which has nothing above it.
		if (n <= 0) return false;
		Object r = dados.elementAt(n);
		dados.setElementAt(dados.elementAt(n - 1), n);
		dados.setElementAt(r, n - 1);
		CBData.setDirty();
		selecionar(n - 1);
		return true;
	}

	void on_row(int n) {
	}

	boolean isCellEditable(int i, int c) {
		return cols[c].editable;
	}

	/** Limpa as células editáveis da linha (tecla Delete). */
	void clearRow(int i) {
		for (int c = 0; c < cols.length; c++) {
			if (!isCellEditable(i, c) || c == keyCol) continue;
			((String[]) dados.elementAt(i))[c] = "";
			on_update(cols[c].col_tag, i, "");
		}
		autocalc();
	}

	/** Limpa os valores e mantém as linhas; nos quadros de linhas fixas, as células editáveis e as calculadas (com validador).
	 * Cada linha preenchida limpa-se como a tecla Delete, para que se refaça o que dela depende. */
	void Clear() {
		xml_row = -1;
		// Fixed-row tables keep their key and non-validated columns (labels, formulas) and clear
		// only validated ones. vazia is read before clearing, otherwise every row would look empty
		// and clearRow would be skipped.
		boolean fixas = keyCol >= 0 || handler instanceof CHTabQuadro;
		for (int i = 0; i < dados.size(); i++) {
			boolean vazia = isRowEmpty(i);
			for (int c = 0; c < cols.length; c++)
				if (!fixas || (cols[c].vld != null && c != keyCol)) ((String[]) dados.elementAt(i))[c] = "";
			if (!vazia) clearRow(i);
		}
		autocalc();
		refresh();
	}

	void after_open() {
		refresh();
	}

	// ---- cálculos

	double getSum(String tag) {
		double s = 0;
		for (int i = 0; i < dados.size(); i++) s += _lib.to_double(getColValue(tag, i));
		return s;
	}

	double getSumIf(String tag, String ifTag, String v) {
		double s = 0;
		for (int i = 0; i < dados.size(); i++)
			if (getColValue(ifTag, i).equals(v)) s += _lib.to_double(getColValue(tag, i));
		return s;
	}

	double getColSum(String ifTag, String v, String tag) {
		return getSumIf(tag, ifTag, v);
	}

	/** Soma da coluna nas linhas da entidade coprom (as linhas sem copromotor são do beneficiário, a entidade "1"). */
	double getSumEntidade(String tag, String coprom) {
		double s = 0;
		for (int i = 0; i < dados.size(); i++) {
			String cp = getColValue("coprom", i);
			// An empty coprom counts as "1", so getSumEntidade(tag, "1") includes rows with no
			// copromotor.
			if ((cp.length() == 0 ? "1" : cp).equals(coprom)) s += _lib.to_double(getColValue(tag, i));
		}
		return _lib.round(s);
	}

	/** Linhas calculadas de um quadro: a soma das linhas indicadas, nas colunas numéricas. */
	void autocalc() {
		if (!(handler instanceof CHTabQuadro) || ((CHTabQuadro) handler).row_autocalc == null) return;
		String[] calc = ((CHTabQuadro) handler).row_autocalc;
		// Only formulas for rows that exist are used; a null or non-"$soma(" entry leaves that row
		// untouched.
		for (int r = 0; r < calc.length && r < dados.size(); r++) {
			if (calc[r] == null || !calc[r].startsWith("$soma(")) continue;
			// "$soma(+3,-4)" gives terms "+3" and "-4": row r = row 3 minus row 4. Each term needs
			// a leading sign character, since the index is read from the second character.
			String[] termos = calc[r].substring(6, calc[r].length() - 1).split(",");
			for (int c = 0; c < cols.length; c++) {
				// Text columns (no validator), dates and columns marked disable_row_calc are not
				// summed.
				if (cols[c].disable_row_calc || cols[c].vld == null || cols[c].vld instanceof CFType_Data) continue;
				double s = 0;
				boolean algum = false;
				for (int k = 0; k < termos.length; k++) {
					String t = termos[k].trim();
					String v = ((String[]) dados.elementAt(Integer.parseInt(t.substring(1)))) [c];
					// If every term is empty, the total stays "" rather than "0".
					if (v.length() == 0) continue;
					algum = true;
					s += (t.charAt(0) == '-' ? -1 : 1) * _lib.to_double(v);
				}
				((String[]) dados.elementAt(r))[c] = algum ? _lib.to_string(s) : "";
			}
		}
		if (handler.j != null) handler.j.repaint();
	}

	// ---- validação

	boolean isRowEmpty(int i) {
		for (int c = 0; c < cols.length; c++)
			if (isCellEditable(i, c) && c != keyCol && ((String[]) dados.elementAt(i))[c].trim().length() > 0) return false;
		return true;
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++) if (!isRowEmpty(i)) return false;
		return true;
	}

	/** Células obrigatórias ('R' na máscara) vazias de uma linha preenchida; null se nenhuma. */
	TabError[] isIncompletAll(int row, String mask) {
		if (isRowEmpty(row)) return null;
		Vector v = new Vector();
		String[] r = (String[]) dados.elementAt(row);
		// Position c of the mask belongs to column c. A shorter mask leaves the remaining columns
		// unchecked.
		for (int c = 0; c < mask.length() && c < cols.length; c++)
			if (mask.charAt(c) == 'R' && r[c].trim().length() == 0)
				v.add(new TabError(row, c, 'R', cols[c].col_tag, cols[c].col_name));
		// null, not an empty array, means complete or empty row.
		return v.size() == 0 ? null : (TabError[]) v.toArray(new TabError[v.size()]);
	}

	TabError isIncomplet(int row, String mask) {
		TabError[] e = isIncompletAll(row, mask);
		return e == null ? null : e[0];
	}

	TabError isIncomplet(String mask) {
		for (int i = 0; i < dados.size(); i++) {
			TabError e = isIncomplet(i, mask);
			if (e != null) return e;
		}
		return null;
	}

	/** Sem valores repetidos na coluna (os vazios não contam). */
	boolean isUnique(String tag) {
		Vector vistos = new Vector();
		for (int i = 0; i < dados.size(); i++) {
			String v = getColValue(tag, i);
			if (v.length() == 0) continue;
			if (vistos.contains(v)) return false;
			vistos.add(v);
		}
		return true;
	}

	// ---- XML

	/** XML de blocos encaixados na linha row. */
	String xmlPrintInternal(int row) {
		return "";
	}

	String xmlPrintBody() {
		if (handler != null) handler.stop_editing();
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < dados.size(); i++) {
			// Fixed-key and force_xml tables write every row, because reading back places each Reg
			// by its position.
			if (!force_xml && keyCol < 0 && isRowEmpty(i)) continue;
			s.append("<Reg>\n");
			String[] r = (String[]) dados.elementAt(i);
			for (int c = 0; c < cols.length; c++) {
				if (!cols[c].xml) continue;
				s.append(_lib.xml_encode(cols[c].col_tag, r[c]));
				s.append(on_xml(cols[c].col_tag, i, r[c]));
			}
			s.append(xmlPrintInternal(i));
			s.append("</Reg>\n");
		}
		return s.toString();
	}

	public void xmlBegin(String path) {
		// Opening the block resets the counter; each Reg goes to the next row, adding rows if
		// needed.
		if (path.endsWith("/" + tag)) xml_row = -1;
		if (path.endsWith("/Reg")) {
			xml_row++;
			while (dados.size() <= xml_row) dados.add(new_row());
		}
	}

	public void xmlValue(String path, String tag, String v) {
		int c = getColIndex(tag);
		// Values before the first Reg, for unknown columns or for columns not saved in XML are
		// ignored.
		if (xml_row < 0 || c < 0 || !cols[c].xml) return;
		((String[]) dados.elementAt(xml_row))[c] = v;
		on_update(tag, xml_row, v);
		autocalc();
	}
}
