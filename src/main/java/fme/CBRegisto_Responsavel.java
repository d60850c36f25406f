/*
 * Binds the name, role, phone and e-mail text fields of page Proj_1 to named fields, and validar
 * reports each empty one under the group Responsável pelo Projeto. When the page is not found, the
 * constructor returns before started is set or any field is added.
 */
package fme;

/** 
 * Classe gestora para os dados do responsável pelo projeto
 * @see Frame_Proj_1
 */
class CBRegisto_Responsavel extends CBRegisto {
	@Override
	public String getPagina() {
		return "Proj_1";
	}

	Frame_Proj_1 P;

	/** Inicializar o objecto CBRegisto.
	*/
	CBRegisto_Responsavel() {
		tag = "Responsavel";
		P = (Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1");
		if (P==null) return;
		started = true;

		Campos.add(new CHCampo_Text("nome", P.getJTextField_Nome(), null));
		Campos.add(new CHCampo_Text("funcao", P.getJTextField_Funcao(), null));
		Campos.add(new CHCampo_Text("telemovel", P.getJTextField_Telemovel(), null, this));
		// The e-mail field carries CFLib.VLD_EMAIL, but validar itself checks only that it is
		// filled.
		Campos.add(new CHCampo_Text("email", P.getJTextField_Email(), CFLib.VLD_EMAIL, this));
	}

	@Override
	void on_update(String tag) {
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Responsável pelo Projeto");

		// Assemble the data from the components
		extract();

		// NOME
		if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome", "Nome - %o"));

		// FUNÇÂO
		if (getByName("funcao").isEmpty()) err_list.add_msg(new CHValid_Msg("funcao", "Função no beneficiário - %o"));

		// TELEFONE
		if (getByName("telemovel").isEmpty()) err_list.add_msg(new CHValid_Msg("telemovel", "Telefone - %o"));

		// E-MAIL
		if (getByName("email").isEmpty()) err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));

		return err_list;
	}
}
