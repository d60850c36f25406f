package fme;

/** As tabelas das listas (atividades, técnicos): uma JTable_Tip. */
class JTableX extends JTable_Tip {
	private static final long serialVersionUID = 1L;

	JTableX(int alturaCabecalho, int largura) {
		super(alturaCabecalho, largura);
	}
}
