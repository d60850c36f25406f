/*
 * On Delete, clears each selected row of a CBTabela, marks the data dirty when any row was
 * selected and refreshes the table.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Tecla Delete: limpa as linhas escolhidas da tabela. */
class TableKeyListener extends KeyAdapter {
	CBTabela d;

	TableKeyListener(CBTabela d) {
		this.d = d;
	}

	public void keyPressed(KeyEvent e) {
		// Ignored while a cell is being edited, leaving Delete to the editor.
		if (d.handler.j.isEditing()) return;
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			int[] rows = d.handler.j.getSelectedRows();
			for (int i = 0; i < rows.length; i++) d.clearRow(rows[i]);
			if (rows.length > 0) CBData.setDirty();
			d.handler.fireTableDataChanged();
			e.consume();
		}
	}
}
