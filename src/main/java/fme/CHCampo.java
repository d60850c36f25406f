package fme;

import javax.swing.JOptionPane;

/** Campo de um CBRegisto: o valor v como texto, ligado a um componente do ecrã. */
abstract class CHCampo {
	String tag;
	String v = "";
	CFType vld;
	CBRegisto owner;

	CHCampo(String tag, CFType vld, CBRegisto owner) {
		this.tag = tag;
		this.vld = vld;
		this.owner = owner;
	}

	/** Do ecrã para v. */
	abstract void extract();

	/** De value para o ecrã e para v. */
	abstract void setStringValue(String value);

	void clear() {
		setStringValue("");
	}

	boolean isEmpty() {
		return v.trim().length() == 0;
	}

	String getStringValue() {
		return v;
	}

	double valueAsDouble() {
		return _lib.to_double(v);
	}

	/** Validar o valor agora (ao sair do campo). */
	void vldOnline() {
		extract();
		if (vld != null && !vld.valid(v) && !CBData.reading_xml)
			JOptionPane.showMessageDialog(null, vld.erro, "Valor inválido", JOptionPane.WARNING_MESSAGE);
		changed();
	}

	void changed() {
		if (owner != null) owner.on_update(tag);
	}
}
