/*
 * Keeps a Frame_IdProm_3 reference but ignores every click, because mouseClicked is empty.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_IdProm_3_jButton_EntidadeSim_mouseAdapter extends MouseAdapter {
	Frame_IdProm_3 adaptee;

	Frame_IdProm_3_jButton_EntidadeSim_mouseAdapter(Frame_IdProm_3 adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
	}
}
