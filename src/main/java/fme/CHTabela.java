/*
 * Adapts a CBTabela to a JTable: cdx maps each shown column to its data column, and cells are read
 * and written straight in the String[] rows. setValueAt normalizes and validates the text, ignores
 * unchanged values, then marks the data dirty, calls on_update and autocalc. The set_col methods
 * give each data column a width as a fraction of width, an alignment, a renderer and an editor,
 * and do nothing for hidden columns. init needs d.cols and must run again whenever cols change.
 */
package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/** Modelo da JTable de um CBTabela: mostra as colunas visíveis (cdx[h] é a coluna dos dados). */
class CHTabela extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	CBTabela d;
	JTable j;
	int[] cdx;
	/**
	 * Pixels that the set_col fractions multiply, so it must be set before those calls.
	 */
	int width = 0;

	/**
	 * Counts first, then fills: visible flags T,T,F,T give cdx {0,1,3}.
	 */
	void init() {
		int n = 0;
		for (int i = 0; i < d.cols.length; i++) if (d.cols[i].visible) n++;
		cdx = new int[n];
		n = 0;
		for (int i = 0; i < d.cols.length; i++) if (d.cols[i].visible) cdx[n++] = i;
	}

	public int getRowCount() {
		return d.dados.size();
	}

	public int getColumnCount() {
		return cdx.length;
	}

	public String getColumnName(int h) {
		String s = d.cols[cdx[h]].col_name;
		// The html wrapper centers titles and lets them use <br>.
		return s.startsWith("<html>") ? s : "<html><center>" + s + "</center></html>";
	}

	public Object getValueAt(int i, int h) {
		int c = cdx[h];
		String v = ((String[]) d.dados.elementAt(i))[c];
		// Check columns store "S" for true; any other text reads as false.
		if (d.cols[c].is_check) return Boolean.valueOf("S".equals(v));
		return v;
	}

	public boolean isCellEditable(int i, int h) {
		return d.cols[cdx[h]].editable;
	}

	public void setValueAt(Object o, int i, int h) {
		int c = cdx[h];
		// A Boolean from the check editor becomes "S" or "", and other values are trimmed.
		String s = o == null ? "" : o instanceof Boolean ? (((Boolean) o).booleanValue() ? "S" : "") : o.toString().trim();
		CFType vld = d.cols[c].vld;
		if (vld != null) {
			s = vld.normalize(s);
			if (!vld.valid(s)) {
				// An invalid value is dropped and the cell keeps its old value; the dialog appears
				// only if the table is showing.
				if (j.isShowing()) JOptionPane.showMessageDialog(j, vld.erro, "Valor inválido", JOptionPane.WARNING_MESSAGE);
				return;
			}
		}
		String[] row = (String[]) d.dados.elementAt(i);
		// An unchanged value does not set dirty and does not call on_update.
		if (s.equals(row[c])) return;
		row[c] = s;
		CBData.setDirty();
		// on_update may change other cells or tables, so autocalc runs after it to recompute the
		// sum rows.
		d.on_update(d.cols[c].col_tag, i, s);
		d.autocalc();
		j.repaint();
	}

	/** Coluna de vista da coluna de dados col, -1 se não está visível. */
	int view(int col) {
		for (int h = 0; h < cdx.length; h++) if (cdx[h] == col) return h;
		return -1;
	}

	TableColumn set_col(int col, double frac, String align) {
		int h = view(col);
		if (h < 0) return null;
		TableColumn tc = j.getColumnModel().getColumn(h);
		// Width 800 with frac 0.25 gives 200 pixels.
		tc.setPreferredWidth((int) (frac * width));
		tc.setWidth((int) (frac * width));
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		r.setFont(fmeComum.letra);
		if ("C".equals(align)) r.setHorizontalAlignment(SwingConstants.CENTER);
		if ("R".equals(align)) r.setHorizontalAlignment(SwingConstants.RIGHT);
		tc.setCellRenderer(r);
		return tc;
	}

	void set_col_text(int col, double frac, String align) {
		TableColumn tc = set_col(col, frac, align);
		if (tc == null) return;
		JTextField tf = new JTextField();
		tf.setFont(fmeComum.letra);
		tf.setBorder(null);
		if ("C".equals(align)) tf.setHorizontalAlignment(SwingConstants.CENTER);
		if ("R".equals(align)) tf.setHorizontalAlignment(SwingConstants.RIGHT);
		DefaultCellEditor ed = new DefaultCellEditor(tf);
		// A single click starts editing.
		ed.setClickCountToStart(1);
		tc.setCellEditor(ed);
	}

	void set_col_check(int col, double frac) {
		// is_check is set even when the column is hidden, so getValueAt still returns a Boolean.
		d.cols[col].is_check = true;
		TableColumn tc = set_col(col, frac, "C");
		if (tc == null) return;
		final TableCellRenderer texto = tc.getCellRenderer();
		final JCheckBox cb = new JCheckBox();
		cb.setHorizontalAlignment(SwingConstants.CENTER);
		tc.setCellRenderer(new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean foc, int r, int c) {
				if (!(v instanceof Boolean)) return texto.getTableCellRendererComponent(t, v, sel, foc, r, c);
				cb.setSelected(((Boolean) v).booleanValue());
				cb.setBackground(sel ? t.getSelectionBackground() : t.getBackground());
				return cb;
			}
		});
		final DefaultCellEditor txt = new DefaultCellEditor(new JTextField());
		final JCheckBox ecb = new JCheckBox();
		ecb.setHorizontalAlignment(SwingConstants.CENTER);
		tc.setCellEditor(new DefaultCellEditor(ecb) {
			private static final long serialVersionUID = 1L;
			boolean check = true;

			public Component getTableCellEditorComponent(JTable t, Object v, boolean sel, int r, int c) {
				// Remembers which editor served this cell, so getCellEditorValue reads from the
				// same one.
				check = v instanceof Boolean;
				return check ? super.getTableCellEditorComponent(t, v, sel, r, c) : txt.getTableCellEditorComponent(t, v, sel, r, c);
			}

			public Object getCellEditorValue() {
				return check ? super.getCellEditorValue() : txt.getCellEditorValue();
			}
		});
	}

	/**
	 * The S and F variants both pass codigo false and store the text of column dcol.
	 */
	SteppedComboBox set_col_comboS(int col, double frac, String align, CTabela t, int dcol, int popup) {
		return set_combo(col, frac, align, t, dcol, popup, false);
	}

	/** As listas "D" mostram código e descrição e guardam o código (a coluna cCol). */
	SteppedComboBox set_col_comboD(int col, double frac, String align, CTabela t, int dcol, int popup) {
		return set_combo(col, frac, align, t, dcol, popup, true);
	}

	SteppedComboBox set_col_comboF(int col, double frac, String align, CTabela t, int dcol, int popup) {
		return set_combo(col, frac, align, t, dcol, popup, false);
	}

	SteppedComboBox set_col_comboFD(int col, double frac, String align, CTabela t, int dcol, int popup) {
		return set_combo(col, frac, align, t, dcol, popup, true);
	}

	/** A lista é refeita a cada edição, com as linhas que a tabela (ou o seu filtro) tem nesse momento. */
	SteppedComboBox set_combo(int col, double frac, String align, final CTabela t, final int dcol, int popup, final boolean codigo) {
		final SteppedComboBox cb = new SteppedComboBox();
		cb.setFont(fmeComum.letra);
		cb.setPopupWidth(popup);
		TableColumn tc = set_col(col, frac, align);
		if (tc == null) return cb;
		// The cell holds the code and shows its description; when dcol is the code column, the
		// code itself is shown.
		if (codigo && dcol != t.cCol) {
			// a célula mostra a descrição (coluna dcol) do código guardado
			tc.setCellRenderer(new DefaultTableCellRenderer() {
				private static final long serialVersionUID = 1L;

				public Component getTableCellRendererComponent(JTable tb, Object v, boolean sel, boolean foc, int r, int c) {
					JLabel l = (JLabel) super.getTableCellRendererComponent(tb, v, sel, foc, r, c);
					String s = v == null ? "" : v.toString();
					l.setText(s.length() == 0 ? "" : t.lookup(t.cCol, s, dcol));
					l.setFont(fmeComum.letra);
					return l;
				}
			});
		}
		tc.setCellEditor(new DefaultCellEditor(cb) {
			private static final long serialVersionUID = 1L;

			public Component getTableCellEditorComponent(JTable tb, Object v, boolean sel, int r, int c) {
				Component comp = super.getTableCellEditorComponent(tb, v, sel, r, c);
				String atual = v == null ? "" : v.toString();
				// CBTabela_ActResultados fills the list itself, so the generic list below is
				// skipped.
				if (d instanceof CBTabela_ActResultados) {
					((CBTabela_ActResultados) d).filter_populate_tarefas(cb, r); // escolhe a tarefa pelo id, sob a designação atual
					return comp;
				}
				cb.removeAllItems();
				// The blank first item clears the cell and shifts the indices by one: a match on
				// data row 2 selects item 3.
				cb.addItem("");
				int escolha = 0;
				for (int i = 0; i < t.data_table.size(); i++) {
					String[] row = (String[]) t.data_table.elementAt(i);
					String valor = codigo ? row[t.cCol] : row[dcol];
					// Items read "code - description", using dCol rather than dcol.
					cb.addItem(codigo ? row[t.cCol] + " - " + row[t.dCol] : valor);
					if (valor.equals(atual)) escolha = i + 1;
				}
				cb.setSelectedIndex(escolha);
				return comp;
			}

			public Object getCellEditorValue() {
				Object o = cb.getSelectedItem();
				String s = o == null ? "" : o.toString();
				// Keeps the text before the first " - ", which is the code; the blank item stays
				// "".
				if (codigo && s.indexOf(" - ") >= 0) s = s.substring(0, s.indexOf(" - "));
				return s;
			}
		});
		return cb;
	}

	void repaint_col_names() {
		if (j == null) return;
		// Titles are cached in each TableColumn, so changes to col_name show only after this.
		for (int h = 0; h < cdx.length && h < j.getColumnModel().getColumnCount(); h++)
			j.getColumnModel().getColumn(h).setHeaderValue(getColumnName(h));
		if (j.getTableHeader() != null) j.getTableHeader().repaint();
	}

	void stop_editing() {
		// Commits a pending edit through setValueAt, so the data read next includes it.
		if (j.isEditing()) j.getCellEditor().stopCellEditing();
	}
}
