/*
 * Binds nine S/N answer groups and a justification text area on the Frame_MajorIDT2 page to named
 * fields, keeps a remaining-character counter for that text, and validates the answers. Each
 * top-level answer (major_1, major_2, major_3) is required, and its sub-answers are required only
 * when it is "S". The justification is required, and capped at limite characters, whenever any of
 * the nine answers holds "S". validar calls extract() first so every check reads current field
 * values.
 */
package fme;

import javax.swing.JTextArea;

/**
 * Majorações IDT
 * @see	Frame_MajorIDT2
 */
class CBRegisto_MajorIDT2 extends CBRegisto {

	@Override
	public String getPagina() {
		return "MajorIDT2";
	}

	/**
	 * Page the fields are bound to. When the no-argument constructor finds no such page, it stays
	 * null, initialize() never runs and Campos stays empty.
	 */
	Frame_MajorIDT2 PAG;

	/**
	 * Character cap for fundamenta, shared by the on_update counter and the length check in
	 * validar.
	 */
	int limite = 32000;

	/** Inicializar o objecto CBRegisto.
	*/
	CBRegisto_MajorIDT2() {
		tag = "MajorIDT2";
		PAG = (Frame_MajorIDT2)fmeApp.Paginas.getPage("MajorIDT2");
		if (PAG == null) return;
		initialize();
	}

	/** Inicializar o objecto CBRegisto.
	@param	pag	Página do formulário
	*/
	CBRegisto_MajorIDT2(Frame_MajorIDT2 pag) {
		tag = "MajorIDT2";
		// pag must not be null, since initialize() dereferences it without a check.
		PAG = pag;
		initialize();
	}

	/** Inicializar os vários campos no formulário.
	*/
	void initialize() {
		started = true;

		// Shared value list for every option group; each group adds its Sim box before its Nao
		// box, in the same order as these values.
		String sn[] = {"S", "N"};

		CHCampo_Opt div_1 = new CHCampo_Opt("major_1", sn, this);
			div_1.addComponent(PAG.getJCheckBox_Major_1Sim());
			div_1.addComponent(PAG.getJCheckBox_Major_1Nao());
			// The Clear box is set as the group's dummy rather than added through addComponent.
			div_1.dummy = PAG.jCheckBox_Major_1Clear;
		Campos.add(div_1);

		CHCampo_Opt div_11 = new CHCampo_Opt("major_1_1", sn, this);
			div_11.addComponent(PAG.getJCheckBox_Major_1_1Sim());
			div_11.addComponent(PAG.getJCheckBox_Major_1_1Nao());
			div_11.dummy = PAG.jCheckBox_Major_1_1Clear;
		Campos.add(div_11);

		CHCampo_Opt div_12 = new CHCampo_Opt("major_1_2", sn, this);
			div_12.addComponent(PAG.getJCheckBox_Major_1_2Sim());
			div_12.addComponent(PAG.getJCheckBox_Major_1_2Nao());
			div_12.dummy = PAG.jCheckBox_Major_1_2Clear;
		Campos.add(div_12);

		CHCampo_Opt div_13 = new CHCampo_Opt("major_1_3", sn, this);
			div_13.addComponent(PAG.getJCheckBox_Major_1_3Sim());
			div_13.addComponent(PAG.getJCheckBox_Major_1_3Nao());
			div_13.dummy = PAG.jCheckBox_Major_1_3Clear;
		Campos.add(div_13);

		CHCampo_Opt div_2 = new CHCampo_Opt("major_2", sn, this);
			div_2.addComponent(PAG.getJCheckBox_Major_2Sim());
			div_2.addComponent(PAG.getJCheckBox_Major_2Nao());
			div_2.dummy = PAG.jCheckBox_Major_2Clear;
		Campos.add(div_2);

		CHCampo_Opt div_21 = new CHCampo_Opt("major_2_1", sn, this);
			div_21.addComponent(PAG.getJCheckBox_Major_2_1Sim());
			div_21.addComponent(PAG.getJCheckBox_Major_2_1Nao());
			div_21.dummy = PAG.jCheckBox_Major_2_1Clear;
		Campos.add(div_21);

		CHCampo_Opt div_22 = new CHCampo_Opt("major_2_2", sn, this);
			div_22.addComponent(PAG.getJCheckBox_Major_2_2Sim());
			div_22.addComponent(PAG.getJCheckBox_Major_2_2Nao());
			div_22.dummy = PAG.jCheckBox_Major_2_2Clear;
		Campos.add(div_22);

		CHCampo_Opt div_3 = new CHCampo_Opt("major_3", sn, this);
			div_3.addComponent(PAG.getJCheckBox_Major_3Sim());
			div_3.addComponent(PAG.getJCheckBox_Major_3Nao());
			div_3.dummy = PAG.jCheckBox_Major_3Clear;
		Campos.add(div_3);

		CHCampo_Opt div_31 = new CHCampo_Opt("major_3_1", sn, this);
			div_31.addComponent(PAG.getJCheckBox_Major_3_1Sim());
			div_31.addComponent(PAG.getJCheckBox_Major_3_1Nao());
			div_31.dummy = PAG.jCheckBox_Major_3_1Clear;
		Campos.add(div_31);

		Campos.add(new CHCampo_TextArea("fundamenta", PAG.getJTextArea_Fundamenta(), this));
	}

	/** Actualiza a etiqueta que indica o número de caracteres preenchidos
	@param tag Etiqueta que identifica o campo que despoletou este evento.
	*/
	@Override
	void on_update(String tag) {
		// Count the number of characters that still are available
		CHCampo chc = getByName("fundamenta");
		// A null result, or a field of another type, fails this check, so the label is left
		// unchanged.
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			// Shows remaining over limit: 120 typed characters give 31880/32000, and 32010 give
			// -10/32000, since the difference is not clamped.
			PAG.jLabel_Count.setText((limite-n)+"/"+limite);
		}
	}

	/** Reescrever o texto XML que representa a página actual.
	@param tag Etiqueta que identifica o campo que despoletou este evento.
	@return	Texto correspondente à página.
	*/
	@Override
	String on_xml(String tag) {
		return "";
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		// A group titled Majorações is created only when the caller passes none; otherwise
		// messages are appended to the caller's group.
		if (err_list == null) err_list = new CHValid_Grp(this, "Majorações");

		// Must run before any getByName(...).v read so the checks see the current component state.
		extract();

		// The else-if means sub-answers are checked only when their parent is S; a missing or N
		// parent skips them.
		if (getByName("major_1").isEmpty()) err_list.add_msg(new CHValid_Msg("major_1", "Alínea 1) - %o"));
		else
		if (getByName("major_1").v.equals("S")) {
			if (getByName("major_1_1").isEmpty()) err_list.add_msg(new CHValid_Msg("major_1_1", "Alínea 1.1) - %o"));
			if (getByName("major_1_2").isEmpty()) err_list.add_msg(new CHValid_Msg("major_1_2", "Alínea 1.2) - %o"));
			if (getByName("major_1_3").isEmpty()) err_list.add_msg(new CHValid_Msg("major_1_3", "Alínea 1.3) - %o"));
		}

		if (getByName("major_2").isEmpty()) err_list.add_msg(new CHValid_Msg("major_2", "Alínea 2) - %o"));
		else
		if (getByName("major_2").v.equals("S")) {
			if (getByName("major_2_1").isEmpty()) err_list.add_msg(new CHValid_Msg("major_2_1", "Alínea 2.1) - %o"));
			if (getByName("major_2_2").isEmpty()) err_list.add_msg(new CHValid_Msg("major_2_2", "Alínea 2.2) - %o"));
		}

		if (getByName("major_3").isEmpty()) err_list.add_msg(new CHValid_Msg("major_3", "Alínea 3) - %o"));
		else
		if (getByName("major_3").v.equals("S")) {
			if (getByName("major_3_1").isEmpty()) err_list.add_msg(new CHValid_Msg("major_3_1", "Alínea 3.1) - %o"));
		}

		// Only in case of "S" the number of characters maters ..
		if ((!getByName("major_1").isEmpty() && getByName("major_1").v.equals("S"))
		   || (!getByName("major_1_1").isEmpty() && getByName("major_1_1").v.equals("S"))
		   || (!getByName("major_1_2").isEmpty() && getByName("major_1_2").v.equals("S"))
		   || (!getByName("major_1_3").isEmpty() && getByName("major_1_3").v.equals("S"))
		   || (!getByName("major_2").isEmpty() && getByName("major_2").v.equals("S"))
		   || (!getByName("major_2_1").isEmpty() && getByName("major_2_1").v.equals("S"))
		   || (!getByName("major_2_2").isEmpty() && getByName("major_2_2").v.equals("S"))
		   || (!getByName("major_3").isEmpty() && getByName("major_3").v.equals("S"))
		   || (!getByName("major_3_1").isEmpty() && getByName("major_3_1").v.equals("S"))
		  ) {
			// Each of the nine fields is tested on its own, so a sub-answer still at S requires
			// the text even when its parent is N, e.g. major_1 = N with major_1_1 = S.
			String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres."; 

			if (getByName("fundamenta").isEmpty()) err_list.add_msg(new CHValid_Msg("fundamenta", "Fundamentação - %o"));

			// The cap is strict: exactly 32000 characters pass, and 32001 produce the abbreviation
			// message.
			if (!getByName("fundamenta").isEmpty() && getByName("fundamenta").v.length()>limite) err_list.add_msg(new CHValid_Msg("fundamenta", erro));
		}

		return err_list;
	}
}
