package fme;

/** Validador de um valor escrito num campo ou numa célula. */
class CFType {
	static final int NUMERO = 0, NIF = 1, EMAIL = 2;

	int tipo;
	int decimais;
	double min, max;
	boolean zero;
	String erro;

	CFType(int tipo, int decimais, double min, double max, boolean zero, String erro) {
		this.tipo = tipo;
		this.decimais = decimais;
		this.min = min;
		this.max = max;
		this.zero = zero;
		this.erro = erro;
	}

	/** Forma guardada do valor escrito (vírgula decimal passa a ponto). */
	String normalize(String v) {
		v = v.trim();
		if (tipo == NUMERO && v.indexOf(',') >= 0) v = v.replace(".", "").replace(',', '.');
		return v;
	}

	/** Vazio é sempre aceite: o preenchimento obrigatório valida-se noutro lado. */
	boolean valid(String v) {
		v = normalize(v);
		if (v.length() == 0) return true;
		if (tipo == NIF) return nif_ok(v);
		if (tipo == EMAIL) return v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
		if (!v.matches("-?[0-9]+(\\.[0-9]+)?")) return false;
		int p = v.indexOf('.');
		if (p >= 0 && v.length() - p - 1 > decimais) return false;
		double d = Double.parseDouble(v);
		if (d == 0) return zero;
		return d >= min && d <= max;
	}

	static boolean nif_ok(String v) {
		if (!v.matches("[0-9]{9}")) return false;
		int s = 0;
		for (int i = 0; i < 8; i++) s += (v.charAt(i) - '0') * (9 - i);
		int c = 11 - s % 11;
		if (c >= 10) c = 0;
		return c == v.charAt(8) - '0';
	}
}
