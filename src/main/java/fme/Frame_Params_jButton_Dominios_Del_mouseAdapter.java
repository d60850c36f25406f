/*
 * Forwards each mouse click it receives to jButton_Dominios_Del_mouseClicked on the Frame_Params
 * given to its constructor.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_Params_jButton_Dominios_Del_mouseAdapter extends MouseAdapter{
	Frame_Params adaptee;
	
	Frame_Params_jButton_Dominios_Del_mouseAdapter(Frame_Params adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_Dominios_Del_mouseClicked(e);
	}

}
