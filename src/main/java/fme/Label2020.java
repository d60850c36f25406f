/*
 * Fixed-size heading at the page's top right, right-aligned in the title font and colour.
 */
package fme;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Etiqueta "Portugal 2020" no canto superior das páginas. */
class Label2020 extends JLabel {
	private static final long serialVersionUID = 1L;

	Label2020() {
		super("PORTUGAL 2020");
		// For width 840 it spans x 630 to 790.
		setBounds(new Rectangle(fmeApp.width - 210, 10, 160, 25));
		setHorizontalAlignment(SwingConstants.RIGHT);
		setFont(fmeComum.letra_titulo);
		setForeground(fmeComum.color_1);
	}
}
