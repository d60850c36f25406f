package fme;

/** Quem escreve um bloco do ficheiro XML do formulário e o lê de volta. */
interface XMLDataHandler {
	/** Início de um elemento dentro do bloco (path completo, ex.: /fme/Tecnicos/Reg). */
	void xmlBegin(String path);

	/** Valor de um elemento sem filhos. */
	void xmlValue(String path, String tag, String v);

	/** Outro objeto que lê o elemento que começa em path (blocos encaixados), ou null. */
	XMLDataHandler getHandler(String path);

	/**
	 * Text written for the block; xmlPrintEnd gives the text written after it.
	 */
	String xmlPrint();

	String xmlPrintEnd();
}
