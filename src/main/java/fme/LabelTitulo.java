/*
 * Page title at the top left; for width 840 it spans x 15 to 615, short of Label2020 at 630.
 */
package fme;

import java.awt.Rectangle;

import javax.swing.JLabel;

/** Título de uma página. */
class LabelTitulo extends JLabel {
	private static final long serialVersionUID = 1L;

	LabelTitulo(String titulo) {
		super(titulo);
		setBounds(new Rectangle(15, 10, fmeApp.width - 240, 25));
		setFont(fmeComum.letra_titulo);
		setForeground(fmeComum.color_1);
	}
}
