package fme;

/** Texto sobre as despesas do Quadro de Investimentos (obrigatório quando há despesas do grupo 50), com o seu CBRegisto_Texto1B_1. */
public class Frame_Texto1B_1 extends Frame_TextoCriterios {
	private static final long serialVersionUID = 1L;

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(((CBRegisto_Texto1B_1) registo()).validar_qinv(null, ""));
		return grp;
	}
}
