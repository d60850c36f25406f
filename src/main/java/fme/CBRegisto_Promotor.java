/*
 * Binds the promoter's name and activity start date from page IdProm_1 and validates them. Both
 * are required, and a non-empty date must also pass VLD_DATA, whose own error text is appended to
 * the message.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto {
	public String getPagina() { return "IdProm_1"; }
	Frame_IdProm_1 P;

	CBRegisto_Promotor() {
		tag = "Promotor";
		P = (Frame_IdProm_1) fmeApp.Paginas.getPage("IdProm_1");
		if (P == null) return;
		started = true;
		Campos.add(new CHCampo_Text("nome", P.getJTextField_Nome(), null, this));
		Campos.add(new CHCampo_Text("dt_inicio_act", P.getJTextField_DtInicioAct(), CFLib.VLD_DATA, this));
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Identificação do Promotor");
		extract();
		if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome", "Nome ou Designação Social - %o"));
		if (getByName("dt_inicio_act").isEmpty()) err_list.add_msg(new CHValid_Msg("dt_inicio_act", "Data de início de atividade - %o"));
		else if (!CFLib.VLD_DATA.valid(getByName("dt_inicio_act").v)) err_list.add_msg(new CHValid_Msg("dt_inicio_act", "Data de início de atividade - " + CFLib.VLD_DATA.erro));
		return err_list;
	}
}
