/*
 * Gives a field the option string of whichever checkbox in a group is selected. The listener makes
 * selection exclusive and marks the data dirty. Extract reads the selected box into v, and
 * setStringValue selects the box whose option equals the value. opts[i] pairs with the i-th added
 * component, so opts needs at least as many entries as there are components.
 */
package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/** Grupo de JCheckBox que funcionam como opções exclusivas, cada uma com o seu valor. */
class CHCampo_Opt extends CHCampo {
	Vector jcomps = new Vector();
	String[] opts = new String[0];
	/**
	 * It is selected exactly when the value set matches no option.
	 */
	JCheckBox dummy; // caixa escondida que representa "nenhuma escolhida"

	CHCampo_Opt(String tag, CBRegisto owner) {
		super(tag, null, owner);
	}

	CHCampo_Opt(String tag, String[] opts) {
		this(tag, opts, null);
	}

	CHCampo_Opt(String tag, String[] opts, CBRegisto owner) {
		super(tag, null, owner);
		this.opts = opts;
	}

	/** Uma só caixa, com o valor opt quando marcada. */
	CHCampo_Opt(String tag, String opt, CBRegisto owner, JCheckBox c) {
		this(tag, new String[] { opt }, owner);
		addComponent(c);
	}

	void setOptions(String... opts) {
		this.opts = opts;
	}

	void addComponent(final JCheckBox c) {
		jcomps.add(c);
		c.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				CBData.setDirty();
				// Deselection also marks the data dirty. Only a selection clears the other boxes,
				// and each setSelected(false) re-enters this listener but returns here.
				if (e.getStateChange() != ItemEvent.SELECTED) return;
				for (int i = 0; i < jcomps.size(); i++)
					if (jcomps.elementAt(i) != c) ((JCheckBox) jcomps.elementAt(i)).setSelected(false);
			}
		});
	}

	void extract() {
		v = "";
		// If several boxes are selected, the last one in the order they were added wins.
		for (int i = 0; i < jcomps.size(); i++)
			if (((JCheckBox) jcomps.elementAt(i)).isSelected()) v = opts[i];
	}

	void setStringValue(String value) {
		v = "";
		for (int i = 0; i < jcomps.size(); i++) {
			boolean sel = opts[i].equals(value);
			((JCheckBox) jcomps.elementAt(i)).setSelected(sel);
			if (sel) v = value;
		}
		if (dummy != null) dummy.setSelected(v.length() == 0);
	}
}
