/*
 * Binds the turnover fields of the ActivEconomica page: three values for each of the periods p1
 * and 0 to 5, each checked with VLD_VALOR_0. When the page is not registered, the block stays not
 * started and has no fields. Validation reports every field whose current value fails its
 * validator, quoting that value.
 */
package fme;

class CBRegisto_ActivEcon extends CBRegisto {
	public String getPagina() { return "ActivEconomica"; }
	Frame_ActivEconomica P;

	CBRegisto_ActivEcon() {
		tag = "ActivEcon";
		P = (Frame_ActivEconomica) fmeApp.Paginas.getPage("ActivEconomica");
		// Without the page the constructor stops here, leaving started false and Campos empty, so
		// validar then reports nothing.
		if (P == null) return;
		started = true;
		// vendas e prestações de serviços do projeto, volume de negócios internacional, exportações do projeto
		Campos.add(new CHCampo_Text("vendas_pse_p1", P.getJTextField_VendasPSE_p1(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_p1", P.getJTextField_Export_p1(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_proj_p1", P.getJTextField_ExportProj_p1(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vendas_pse_0", P.getJTextField_VendasPSE_0(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_0", P.getJTextField_Export_0(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_proj_0", P.getJTextField_ExportProj_0(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vendas_pse_1", P.getJTextField_VendasPSE_1(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_1", P.getJTextField_Export_1(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_proj_1", P.getJTextField_ExportProj_1(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vendas_pse_2", P.getJTextField_VendasPSE_2(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_2", P.getJTextField_Export_2(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_proj_2", P.getJTextField_ExportProj_2(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vendas_pse_3", P.getJTextField_VendasPSE_3(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_3", P.getJTextField_Export_3(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_proj_3", P.getJTextField_ExportProj_3(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vendas_pse_4", P.getJTextField_VendasPSE_4(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_4", P.getJTextField_Export_4(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_proj_4", P.getJTextField_ExportProj_4(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vendas_pse_5", P.getJTextField_VendasPSE_5(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_5", P.getJTextField_Export_5(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("export_proj_5", P.getJTextField_ExportProj_5(), CFLib.VLD_VALOR_0, this));
	}

	/**
	 * cp is appended to the group title.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Impacto do projeto no volume de negócios da empresa" + cp);
		extract();
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			// Every field here is given a validator, and this loop relies on that. For example, a
			// field holding abc yields the message "Valor inválido: abc".
			if (!c.vld.valid(c.v)) err_list.add_msg(new CHValid_Msg(c.tag, "Valor inválido: " + c.v));
		}
		return err_list;
	}
}
