package fme;

import javax.swing.JTextArea;

class CBRegisto_TextoCriterios extends CBRegisto {
	@Override
	public String getPagina() {
		return tag;
	}

	String titulo = "";

	Frame_TextoCriterios P;

	int limite = 32000;

	/** Inicializar o objecto CBRegisto.
	@param	_tag		Nome do Layout
	@param	_titulo	Descrição GRP de validação
	*/
	CBRegisto_TextoCriterios(String _tag, String _titulo) {
		tag = _tag;
		// titulo is set before the page lookup, so it is kept even when the page is missing.
		titulo = _titulo;

		P = (Frame_TextoCriterios)fmeApp.Paginas.getPage(tag);
		// With no page registered, no field is added and started is not set.
		if (P==null) return;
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
			// Shows the remaining characters, for example "32000/32000" for an empty text.
			P.jLabel_Count.setText((limite-n)+"/"+limite);
		}
	}

	/** Validar o objecto CBRegisto.
	@param err_list	A lista de erros a reportar (pode conter já outros erros)
	@return			A lista de erros com a página incluida (se necessário)
	*/
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, titulo);
		
		extract();

		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres."; 

		// Empty text gives only the "%o" message. Text over 32000 characters gives only the length
		// error.
		if (getByName("texto").isEmpty()) err_list.add_msg(new CHValid_Msg("texto", "%o"));

		if (!getByName("texto").isEmpty() && getByName("texto").v.length()>limite) err_list.add_msg(new CHValid_Msg("texto", erro));

		return err_list;
	}
}
