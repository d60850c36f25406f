/*
 * Extends JTable with a tooltip that shows the text of the cell under the mouse. It also offers a
 * small button that writes the column names and every row to a file chosen in a save dialog.
 * exportar writes UTF-8 with a byte-order mark, semicolon separators and CRLF line ends, passing
 * each value through csv. Any exception during export is shown in a message dialog instead of
 * being thrown.
 */
package fme;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

/** JTable que mostra o valor de cada célula como dica, e exporta as suas linhas para uma folha de cálculo. */
class JTable_Tip extends JTable {
	private static final long serialVersionUID = 1L;

	JTable_Tip() {
		super();
	}

	/** altura do cabeçalho (0 ou menos: sem cabeçalho). */
	JTable_Tip(int alturaCabecalho) {
		super();
		// With zero or less the header is removed, so the null check in the two-argument
		// constructor then skips setting its width.
		if (alturaCabecalho > 0) getTableHeader().setPreferredSize(new Dimension(0, alturaCabecalho));
		else setTableHeader(null);
	}

	JTable_Tip(int alturaCabecalho, int largura) {
		this(alturaCabecalho);
		if (getTableHeader() != null) getTableHeader().setPreferredSize(new Dimension(largura, alturaCabecalho));
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint()), c = columnAtPoint(e.getPoint());
		if (r < 0 || c < 0) return null;
		Object v = getValueAt(r, c);
		// Cells that are null, empty or Boolean get no tooltip; returning null hides it.
		return v == null || v.toString().length() == 0 || v instanceof Boolean ? null : v.toString();
	}

	/** Um botão pequeno no painel, que grava o cabeçalho e as linhas num ficheiro CSV. */
	void addExcelButton(JPanel panel, int x, int y, int n) {
		JButton b = new JButton("xls");
		b.setFont(fmeComum.letra_pequena);
		b.setMargin(new java.awt.Insets(0, 0, 0, 0));
		b.setToolTipText("Exportar para folha de cálculo");
		b.setBounds(x, y, 2 * n + 8, n + 8);
		b.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JFileChooser fc = new JFileChooser();
				fc.setSelectedFile(new File("tabela.csv"));
				if (fc.showSaveDialog(JTable_Tip.this) != JFileChooser.APPROVE_OPTION) return;
				try {
					exportar(fc.getSelectedFile());
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(JTable_Tip.this, "Erro ao exportar: " + ex.getMessage());
				}
			}
		});
		panel.add(b, null);
	}

	static String csv(Object v) {
		String s = v == null ? "" : v instanceof Boolean ? (((Boolean) v).booleanValue() ? "X" : "") : v.toString();
		// <br> becomes a space before the other tags are stripped, so "a<br>b" exports as "a b"
		// rather than "ab". Quotes are then doubled and the whole value is wrapped in quotes.
		s = s.replaceAll("<br>", " ").replaceAll("<[^>]*>", "");
		return "\"" + s.replace("\"", "\"\"") + "\"";
	}

	void exportar(File f) throws Exception {
		Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
		try {
			w.write('\ufeff');
			for (int c = 0; c < getColumnCount(); c++) w.write((c > 0 ? ";" : "") + csv(getColumnName(c)));
			w.write("\r\n");
			for (int r = 0; r < getRowCount(); r++) {
				for (int c = 0; c < getColumnCount(); c++) w.write((c > 0 ? ";" : "") + csv(getValueAt(r, c)));
				w.write("\r\n");
			}
		} finally {
			w.close();
		}
	}
}
