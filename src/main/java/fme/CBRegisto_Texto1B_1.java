package fme;

import javax.swing.JTextArea;

class CBRegisto_Texto1B_1 extends CBRegisto {
	@Override
	public String getPagina() {
		// The page name is the layout tag given at construction, which is also the lookup key used
		// below.
		return tag;
	}

	String titulo = "";

	Frame_Texto1B_1 P;

	int tab_index = 0; // Indica utilização
	int limite = 32000;

	/** 
	 * Inicializar o objecto CBRegisto.
	 * @param	_tag	Nome do Layout
	 * @param	_titulo Descrição GRP de validação
	 */
	CBRegisto_Texto1B_1(String _tag, String _titulo) {
		tag = _tag;

		P = (Frame_Texto1B_1)fmeApp.Paginas.getPage(tag);
		if (P==null) return;

		titulo = _titulo;
		initialize();
	}

	/** 
	 * Inicializar o objecto CBRegisto.
	 * @param	pag		Página do formulário
	 * @param	_tag	Nome do Layout
	 * @param	_titulo	Descrição do grupo de validação
	 * @param	idx		Índice da secção
	 */
	CBRegisto_Texto1B_1(Frame_Texto1B_1 pag, String _tag, String _titulo, int idx) {
		P = pag;
		tag = _tag;
		tab_index = idx;
		// tag and tab_index are kept even without a page, but titulo stays empty and no field is
		// added.
		if (P==null) return;

		titulo = _titulo;
		initialize();
	}

	/** 
	 * Inicializar os vários campos no formulário
	 */
	void initialize() {
		started = true;
		Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Txt(), this));
	}

	/** Actualiza a etiqueta que indica o número de caracteres preenchidos
	@param tag Etiqueta que identifica o campo que despoletou este evento.
	*/
	@Override
	void on_update(String tag) {
		// Count the number of characters that still are available
		CHCampo chc = getByName("texto");
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			// Same counter as the other text pages. For example, 100 characters show
			// "31900/32000".
			P.jLabel_Count.setText((limite-n)+"/"+limite);
		}
	}

	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		String tit = titulo;

		// An empty cp leaves the title unchanged. Otherwise cp is appended with no separator.
		if (cp.length() > 0) tit += cp;

		if (err_list == null) err_list = new CHValid_Grp(this, tit);

		extract();

		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres."; 

		// An empty text gives only this message. The length check below needs a non-empty text.
		if (getByName("texto").isEmpty()) err_list.add_msg(new CHValid_Msg("texto", "%o"));

		if (!getByName("texto").isEmpty() && getByName("texto").v.length()>limite) err_list.add_msg(new CHValid_Msg("texto", erro));

		return err_list;
	}

	// O texto é opcional; apenas o comprimento é validado
	CHValid_Grp validar_vazio(CHValid_Grp err_list, String cp) {
		String tit = titulo;

		if (cp.length() > 0) tit += cp;

		if (err_list == null) err_list = new CHValid_Grp(this, tit);

		extract();

		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres."; 

		// Unlike validar, an empty text is accepted here. Only the length is checked.
		if (!getByName("texto").isEmpty() && getByName("texto").v.length()>limite) err_list.add_msg(new CHValid_Msg("texto", erro));

		return err_list;
	}

	CHValid_Grp validar_qinv(CHValid_Grp err_list, String cp) {
		String tit = titulo;

		if (cp.length() > 0) tit += cp;

		if (err_list == null) err_list = new CHValid_Grp(this, tit);

		extract();

		boolean existe = false;

		// The text is required only if some investment row has a "classe" starting with "50". The
		// scan stops at the first match.
		for (int i=0; i<CBData.QInv.dados.size(); i++) {
			String desp = CBData.QInv.getColValue("classe", i);
			if (desp.length()>0 && desp.startsWith("50")) {
				existe = true;
				break;
			}
		}
	
		// With no such row, nothing is added, even for text over the limit.
		if (existe) {

		// O texto será opcional se não existir nenhuma despesa no grupo 50!
			String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres."; 

			if (getByName("texto").isEmpty()) err_list.add_msg(new CHValid_Msg("texto", "%o"));

			if (!getByName("texto").isEmpty() && getByName("texto").v.length()>limite) err_list.add_msg(new CHValid_Msg("texto", erro));
		}

		return err_list;
	}
}
