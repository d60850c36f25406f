package fme;

/**
 * Classe com a finalidade de registar os dados presentes na página IdProm_3
 *
 */
class CBRegisto_ParamProj extends CBRegisto {
	@Override
	public String getPagina() {
		return "IdProm_3";
	}

	Frame_IdProm_3 P;

	/**
	 * Only the three-argument constructor sets this, and initialize does not read it.
	 */
	int tab_index = 0; // Indica utilização

	/** Inicializar o objecto CBRegisto.
	*/
	CBRegisto_ParamProj() {
		P = (Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3");
		// With no page registered, the tag and fields are never set.
		if (P == null) return;
		initialize();
	}

	/** Inicializar o objecto CBRegisto.
	@param	pag	Página do formulário
	*/
	CBRegisto_ParamProj(Frame_IdProm_3 pag) {
		P = pag;
		initialize();
	}

	/** Inicializar o objecto CBRegisto.
	@param	pag	Página do formulário
	@param	idx	Índice da secção
	*/
	CBRegisto_ParamProj(Frame_IdProm_3 pag, int idx) {
		P = pag;
		tab_index = idx;
		initialize();
	}

	/** Inicializar os vários campos no formulário
	*/
	void initialize() {
		tag = "ParamProj";
		started = true;

		// Grupo 1
		CHCampo_Opt opt_1 = new CHCampo_Opt("param_1", this);
			// Values are given in the same order as the components below: Sim, then Nao.
			opt_1.setOptions("S", "N");
			opt_1.addComponent(P.getJCheckBox_Sim_1());
			opt_1.addComponent(P.getJCheckBox_Nao_1());
			opt_1.dummy = P.jCheckBox_1Clear;
		Campos.add(opt_1);
	}

	@Override
	void on_update(String tag) {
	}

	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		String titulo = "Outros dados de caracterização";

		// cp is appended as is, so the caller supplies any separator. An empty cp keeps the base
		// title.
		if (cp.length() > 0) titulo += cp;

		if (err_list == null) err_list = new CHValid_Grp(this, titulo);
		extract();

		// Item 1
		if (getByName("param_1").isEmpty()) err_list.add_msg(new CHValid_Msg("param_1", "%o"));

		return err_list;
	}
}
