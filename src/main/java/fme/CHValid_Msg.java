package fme;

/** Uma mensagem da validação: erro ('E') ou aviso ('W'), opcionalmente numa célula. */
class CHValid_Msg {
	static final String OBRIGATORIO = "Preenchimento obrigatório";

	String tag;
	char tipo = 'E';
	String text;
	int row = -1, col = -1;

	CHValid_Msg(String tag, String text) {
		this.tag = tag;
		this.text = text;
	}

	CHValid_Msg(String tag, char tipo, String text) {
		this(tag, text);
		this.tipo = tipo;
	}

	CHValid_Msg(String tag, String text, int row, int col) {
		this(tag, text);
		this.row = row;
		this.col = col;
	}

	String texto() {
		return (tipo == 'W' ? "Aviso: " : "") + text.replaceAll("%o", OBRIGATORIO);
	}
}
