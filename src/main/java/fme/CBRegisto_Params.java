/*
 * Keeps the candidacy parameters (two years, five region amounts and a management-authority field)
 * and tells other blocks when a year changes. Blocks register through bind_ano_cand_update or
 * bind_ano_ref_proj_update, and on_update then calls their on_external_update with the field tag,
 * which they use to retitle year columns.
 */
package fme;

import java.util.Vector;

class CBRegisto_Params extends CBRegisto {
	public String getPagina() { return "Params"; }
	Frame_Params P;

	/**
	 * Blocks to notify when ano_cand changes. Duplicates are not filtered, so a block bound twice
	 * is notified twice.
	 */
	Vector ano_cand_updates = new Vector();
	Vector ano_ref_proj_updates = new Vector();

	CBRegisto_Params() {
		tag = "Params";
		P = (Frame_Params) fmeApp.Paginas.getPage("Params");
		if (P == null) return;
		started = true;
		Campos.add(new CHCampo_Text("ano_cand", P.getJTextField_AnoCand(), CFLib.VLD_INT, this));
		Campos.add(new CHCampo_Text("ano_ref_proj", P.getJTextField_AnoRefProj(), CFLib.VLD_INT, this));
		Campos.add(new CHCampo_Text("norte", P.getJTextField_Norte(), CFLib.VLD_VALOR_S, this));
		Campos.add(new CHCampo_Text("centro", P.getJTextField_Centro(), CFLib.VLD_VALOR_S, this));
		Campos.add(new CHCampo_Text("lisboa", P.getJTextField_Lisboa(), CFLib.VLD_VALOR_S, this));
		Campos.add(new CHCampo_Text("alentejo", P.getJTextField_Alentejo(), CFLib.VLD_VALOR_S, this));
		Campos.add(new CHCampo_Text("algarve", P.getJTextField_Algarve(), CFLib.VLD_VALOR_S, this));
		Campos.add(new CHCampo_Text("aut_gestao", P.getJTextField_AutGestao(), null, this));
	}

	void bind_ano_cand_update(CBData_Comum d) { ano_cand_updates.add(d); }
	void bind_ano_ref_proj_update(CBData_Comum d) { ano_ref_proj_updates.add(d); }

	void on_update(String tag) {
		// Fields other than the two years map to null and notify no one.
		Vector v = tag.equals("ano_cand") ? ano_cand_updates : tag.equals("ano_ref_proj") ? ano_ref_proj_updates : null;
		for (int i = 0; v != null && i < v.size(); i++) ((CBData_Comum) v.elementAt(i)).on_external_update(tag);
	}

	// os montantes por NUTS II e as autoridades de gestão vêm do Quadro de Investimentos: só o formulário todo (Novo) os limpa
	void Clear() {
		// Only a full form clear (is_cleaning set) wipes every field. Any other Clear call resets
		// just the two years.
		if (CBData.is_cleaning) super.Clear();
		getByName("ano_cand").clear();
		getByName("ano_ref_proj").clear();
		on_update("ano_cand"); // os títulos dos anos deixam os do formulário anterior
		on_update("ano_ref_proj");
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Parâmetros da Candidatura");
		extract();
		String[] anos = { "ano_cand", "ano_ref_proj" };
		String[] nomes = { "Ano da candidatura", "Ano de referência do projeto" };
		for (int i = 0; i < anos.length; i++) {
			// A year must be four digits starting with 19 or 20: 2023 passes, while 2123 or 23
			// fails.
			if (getByName(anos[i]).isEmpty()) err_list.add_msg(new CHValid_Msg(anos[i], nomes[i] + " - %o"));
			else if (!getByName(anos[i]).v.matches("(19|20)[0-9][0-9]")) err_list.add_msg(new CHValid_Msg(anos[i], nomes[i] + " - ano inválido"));
		}
		return err_list;
	}
}
