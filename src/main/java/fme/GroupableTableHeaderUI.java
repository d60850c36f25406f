/*
 * Paints a table header of several rows from cells registered with add_col, each placed by start
 * column, row, column span and row span. setH fixes the row count and keeps the header's preferred
 * height at that moment, which getPreferredSize then reports. Until setH is called, altura stays 0
 * and the default preferred height is used. paint reuses one JLabel and draws the cells through
 * the renderer pane, in the order they were added.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/** Cabeçalho de tabela em várias linhas, com células que juntam colunas e linhas. */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
	int nLinhas = 1;
	int altura = 0;
	/**
	 * celulas and textos are parallel: the text at index i belongs to the cell at index i.
	 */
	Vector celulas = new Vector(); // int[]{col, linha, ncols, nlinhas} e texto
	Vector textos = new Vector();
	JLabel label = new JLabel();

	/** n linhas de cabeçalho, à altura que o cabeçalho da tabela já tem. */
	void setH(int n, JTable t) {
		nLinhas = n;
		altura = t.getTableHeader().getPreferredSize().height;
	}

	void add_col(int col, int linha, int ncols, int nlinhas, String texto) {
		celulas.add(new int[] { col, linha, ncols, nlinhas });
		textos.add(texto);
	}

	public Dimension getPreferredSize(JComponent c) {
		Dimension d = super.getPreferredSize(c);
		if (altura > 0) d.height = altura;
		return d;
	}

	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		// The rows share the height evenly, using integer division. For example, a 60-pixel header
		// with 3 rows gives 20 pixels per row, so a cell at row 1 spanning 2 rows is drawn at y 20
		// with height 40. Cells that start past the last column are skipped, and spans are cut at
		// the last column.
		int h = header.getHeight() / nLinhas;
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setFont(header.getFont());
		label.setOpaque(true);
		label.setBackground(header.getBackground());
		label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		for (int i = 0; i < celulas.size(); i++) {
			int[] cel = (int[]) celulas.elementAt(i);
			if (cel[0] >= cm.getColumnCount()) continue;
			int x = header.getHeaderRect(cel[0]).x, w = 0;
			for (int k = cel[0]; k < cel[0] + cel[2] && k < cm.getColumnCount(); k++) w += cm.getColumn(k).getWidth();
			Rectangle r = new Rectangle(x, cel[1] * h, w, cel[3] * h);
			String s = (String) textos.elementAt(i);
			label.setText(s.startsWith("<html>") ? s : "<html><center>" + s + "</center></html>");
			rendererPane.paintComponent(g, label, header, r.x, r.y, r.width, r.height, true);
		}
	}
}
