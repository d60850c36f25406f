/*
 * Binds a long-text field to a JTextArea; it has no validator, and its edits are marked through
 * CBData.
 */
package fme;

import javax.swing.JTextArea;

/** Campo de texto longo (JTextArea). */
class CHCampo_TextArea extends CHCampo {
	JTextArea jcomp;

	CHCampo_TextArea(String tag, JTextArea c, CBRegisto owner) {
		super(tag, null, owner);
		jcomp = c;
		CBData.marcar_alteracoes(jcomp.getDocument());
	}

	void extract() {
		v = jcomp.getText();
	}

	void setStringValue(String value) {
		jcomp.setText(value);
		// Moves the caret back to the start, so that loaded text shows from its first line.
		jcomp.setCaretPosition(0);
		v = value;
	}
}
