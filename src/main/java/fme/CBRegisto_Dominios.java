/*
 * Links a Sim/Não option and a free-text justification on the Params page, and refreshes a
 * remaining-characters label when the text changes. validar first requires an answer, then passes
 * it to CBData.TabDominios.validar, which writes into the same error list. The justification must
 * be filled and no longer than limite when the answer is S, and must be empty when it is N.
 */
package fme;

class CBRegisto_Dominios extends CBRegisto {
	public String getPagina(){return "Params";}
	Frame_Params P;
	
	/**
	 * Character cap shared by the counter label in on_update and the length check in validar.
	 */
	int limite=32000;
	
	CBRegisto_Dominios(){
		P=(Frame_Params)fmeApp.Paginas.getPage("Params");
		if(P==null){return;}
		initialize();
	}
	void initialize(){
		tag="Dominios";
		started=true;
		// Prioritário
		CHCampo_Opt opt_g_1	=new CHCampo_Opt("prioritario",this);
		opt_g_1.setOptions				("S","N");
		opt_g_1.addComponent			(P.jCheckBox_Dominios_Sim);
		opt_g_1.addComponent			(P.jCheckBox_Dominios_Nao);
		opt_g_1.dummy						=P.jCheckBox_Dominios_Clear;
		Campos.add(opt_g_1);
		// Fundamentação
		CHCampo fundam=new CHCampo_TextArea("fundamenta",P.getJTextArea_Fundamenta(),this);
		Campos.add(fundam);
	}
	@Override
	void on_update(String tag) {
		// Count
		CHCampo chc=getByName("fundamenta");
		if(chc instanceof CHCampo_TextArea){
			javax.swing.JTextArea jta=((CHCampo_TextArea)chc).jcomp;
			int n=jta.getText().length();
			// Shows the remaining count over the total, e.g. 31950/32000 after 50 characters, and
			// goes negative once the text passes the limit.
			P.jLabel_Count.setText((limite-n)+"/"+limite);
		}
	}
	CHValid_Grp validar(CHValid_Grp err_list){
		if (err_list==null){err_list=new CHValid_Grp(this,"Insere-se nos domínios prioritários da estratégia de I&I para uma especialização inteligente?");}
		extract(); 
		if(getByName("prioritario").isEmpty()){
			err_list.add_msg(new CHValid_Msg("prioritario","Sim/Não - %o")); 
		}else{
			// Valida dominios
			String dominio=getByName("prioritario").v;
			CBData.TabDominios.validar(err_list, dominio);
			
			CHCampo fundamenta	=getByName("fundamenta");
			String erro="Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
			if(dominio.equals("S")&&fundamenta.isEmpty()){err_list.add_msg(new CHValid_Msg("fundamenta","Fundamentação da inserção - %o"));}
			if(dominio.equals("S")&&!fundamenta.isEmpty()&&fundamenta.v.length()>limite){err_list.add_msg(new CHValid_Msg("fundamenta",erro));}
			// An answer of N with any justification is itself an error, so the user must clear the
			// text rather than leave it unused.
			if(dominio.equals("N")&&!fundamenta.isEmpty()){err_list.add_msg(new CHValid_Msg("fundamenta","Fundamentação da inserção - Neste caso não preenche"));}
			
		}
		 return err_list;
	}
}
