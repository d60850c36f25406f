package fme;

/** Base comum dos blocos de dados (CBRegisto e CBTabela). */
abstract class CBData_Comum implements XMLDataHandler {
	String tag = "";
	boolean started = false;

	public String getPagina() {
		return "";
	}

	void Clear() {
	}

	/** Depois de ler o ficheiro (ou de limpar): repor o que se mostra a partir dos dados. */
	void after_open() {
	}

	/** Um valor de que este bloco depende mudou noutro bloco. */
	void on_external_update(String tag) {
	}

	public void xmlBegin(String path) {
	}

	public XMLDataHandler getHandler(String path) {
		return null;
	}

	public String xmlPrint() {
		return "<" + tag + ">\n" + xmlPrintBody() + xmlPrintEnd();
	}

	public String xmlPrintEnd() {
		return "</" + tag + ">\n";
	}

	abstract String xmlPrintBody();
}
