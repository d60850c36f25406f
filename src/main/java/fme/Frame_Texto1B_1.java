package fme;

/** Texto sobre as despesas do Quadro de Investimentos (obrigatório quando há despesas do grupo 50), com o seu CBRegisto_Texto1B_1. */
public class Frame_Texto1B_1 extends Frame_TextoCriterios {
	private static final long serialVersionUID = 1L;

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		CBRegisto_Texto1B_1 r = (CBRegisto_Texto1B_1) registo();
		// com despesas do grupo 50, validar_qinv; sem elas, só o comprimento (validar_vazio)
		CHValid_Grp g = r.validar_qinv(null, "");
		if (g.count() == 0) r.validar_vazio(g, "");
		grp.add_grp(g);
		return grp;
	}
}
