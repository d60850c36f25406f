/*
 * Binds a field to a JTextField. It validates when the field permanently loses focus and marks
 * edits through CBData. When a validator is set, v holds the normalized text.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/** Campo de uma linha (JTextField), com um validador CFLib.VLD_* opcional. */
class CHCampo_Text extends CHCampo {
	JTextField jcomp;

	CHCampo_Text(String tag, JTextField c, CFType vld) {
		this(tag, c, vld, null);
	}

	CHCampo_Text(String tag, JTextField c, CFType vld, CBRegisto owner) {
		super(tag, vld, owner);
		jcomp = c;
		jcomp.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// A temporary focus loss, such as another window taking focus, skips validation
				// and its warning dialog.
				if (!e.isTemporary()) vldOnline();
			}
		});
		CBData.marcar_alteracoes(jcomp.getDocument());
	}

	void extract() {
		// With a numeric validator, "1.234,5" is stored as "1234.5".
		v = vld == null ? jcomp.getText() : vld.normalize(jcomp.getText());
	}

	void setStringValue(String value) {
		jcomp.setText(value);
		v = value;
	}
}
