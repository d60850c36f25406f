package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/** Lista de escolha cuja lista aberta pode ser mais larga do que a célula. */
class SteppedComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	int popupWidth = 0;
	private boolean layingOut = false;

	void setPopupWidth(int w) {
		popupWidth = w;
	}

	public void doLayout() {
		try {
			layingOut = true;
			super.doLayout();
		} finally {
			layingOut = false;
		}
	}

	// a lista aberta toma a largura de getSize()
	public Dimension getSize() {
		Dimension d = super.getSize();
		if (!layingOut) d.width = Math.max(d.width, popupWidth);
		return d;
	}
}
