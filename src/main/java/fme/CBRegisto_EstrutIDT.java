/*
 * Maps the CurricIDT page's department, lab and certification yes/no questions, a founding date,
 * an ETI count and a long description text to fields, and registers itself on the page as
 * estrutIDT. on_update makes the date and count editable only when the department answer is S, and
 * it refreshes a remaining-characters label for the text. after_open replays both updates so the
 * form matches the loaded data. Validation is split in two: validar_1 checks the yes/no answers
 * and, when the department answer is S, its two dependent fields, while validar_2 checks that the
 * text is present and within limite.
 */
package fme;

class CBRegisto_EstrutIDT extends CBRegisto {
	public String getPagina(){return "CurricIDT";}
	Frame_CurricIDT PAG;	
	int tab_index=0;
	int limite=32000;
	
	CBRegisto_EstrutIDT(){
		PAG=(Frame_CurricIDT)fmeApp.Paginas.getPage("CurricIDT");
		if(PAG==null){return;}
		initialize();
	}
	
	/**
	 * Takes the frame and tab index directly instead of looking up the page; initialize uses the
	 * frame at once.
	 */
	CBRegisto_EstrutIDT(Frame_CurricIDT frame,int idx){
		this.tab_index=idx;
		this.PAG=frame;
		initialize();
	}
	
	void initialize(){
		// Gives the page a reference to this record.
		PAG.estrutIDT=this;
		tag="EstrutIDT";
		started=true;
		String[]sn={"S","N"};

		// Tem Departamento ou núcleo de I&DT

		CHCampo_Opt dep						=new CHCampo_Opt("depart",sn,this);
		dep.addComponent					(PAG.getJCheckBox_DepartSim());
		dep.addComponent					(PAG.getJCheckBox_DepartNao());
		dep.dummy									=PAG.jCheckBox_DepartClear;
		Campos.add(dep);

		// A empresa tem Laboratório de I&DT próprio?
		
		CHCampo_Opt lab						=new CHCampo_Opt("lab",sn,this);
		lab.addComponent					(PAG.getJCheckBox_LabSim());
		lab.addComponent					(PAG.getJCheckBox_LabNao());
		lab.dummy									=PAG.jCheckBox_LabClear;
		Campos.add(lab);

		// Tem certificação do seu sistema de gestão da IDI de acordo com a norma NP 4457:2007?
		
		CHCampo_Opt cert					=new CHCampo_Opt("cert",sn,this);
		cert.addComponent					(PAG.getJCheckBox_CertSim());
		cert.addComponent					(PAG.getJCheckBox_CertNao());
		cert.dummy									=PAG.jCheckBox_CertClear;
		Campos.add(cert);

		
		// Nº ETIs 
		CHCampo etis=new CHCampo_Text		("dt_const",			PAG.getJTextField_DtConst(),		CFLib.VLD_DATA);		Campos.add(etis);
		// Data de Constituição
		CHCampo dt=new CHCampo_Text			("n_eti",	PAG.getJTextField_N_ETI(),			CFLib.VLD_NUM);		Campos.add(dt);
		
		// Descrição 
		CHCampo texto=new CHCampo_TextArea("texto_idi",PAG.getJTextArea_TextoIDI(),this);Campos.add(texto);
	}
	
	/**
	 * Runs both update handlers after loading, so field editability and the counter reflect the
	 * stored values rather than the defaults.
	 */
	void after_open(){
		on_update("depart");
		on_update("texto_idi");
	}
	
	@Override
	void on_update(String tag) {
		// Any value other than S, including an empty answer, locks both fields and clears them, so
		// stale date and count values are discarded.
		if(tag.equals("depart")){
			if(getByName(tag).v.equals("S")){
				PAG.getJTextField_N_ETI().setEditable(true);
				PAG.getJTextField_N_ETI().setFocusable(true);
				PAG.getJTextField_DtConst().setEditable(true);
				PAG.getJTextField_DtConst().setFocusable(true);
			} else {
				PAG.getJTextField_N_ETI().setEditable(false);
				PAG.getJTextField_N_ETI().setFocusable(false);
				PAG.getJTextField_DtConst().setEditable(false);
				PAG.getJTextField_DtConst().setFocusable(false);
				getByName("n_eti").clear();
				getByName("dt_const").clear();
			}
		}
		if(tag.equals("texto_idi")){
			CHCampo chc=getByName(tag);
			if(chc instanceof CHCampo_TextArea){
				javax.swing.JTextArea jta=((CHCampo_TextArea)chc).jcomp;
				int n=jta.getText().length();
				PAG.jLabel_Count.setText((limite-n)+"/"+limite);
			}
		}
	}
	/**
	 * Returns an empty string for every tag, whatever its value.
	 */
	@Override
	String on_xml(String tag) {
		return "";
	}
	
	/** Estruturas e Atividades de I&DT */
	CHValid_Grp validar_1(CHValid_Grp err_list, String cp){
		String titulo="Estruturas e Atividades de I&DT";
		if (cp.length()>0){titulo+=cp;}
		if (err_list==null){err_list=new CHValid_Grp(this,titulo);}
		extract();

		// The date and count are required only when the department answer is S, matching
		// on_update, which clears them in every other case.
		if(getByName("depart").isEmpty()){err_list.add_msg(new CHValid_Msg("depart","A empresa tem Departamento/Núcleo de I&DT? - %o"));}else {
			if(getByName("depart").v.equals("S")){
				if(getByName("n_eti").isEmpty()){err_list.add_msg(new CHValid_Msg("n_eti","Nº ETI - %o"));}
				if(getByName("dt_const").isEmpty()){err_list.add_msg(new CHValid_Msg("dt_const","Data de Constituição - %o"));}
			}
		}
		
		if(getByName("lab").isEmpty()){err_list.add_msg(new CHValid_Msg("lab","A empresa tem Laboratório de I&DT próprio? - %o"));}
		if(getByName("cert").isEmpty()){err_list.add_msg(new CHValid_Msg("cert","Certificação de sistemas de gestão da IDI de acordo com a norma NP 4457:2007? - %o"));}
		return err_list;
	}
	
	/** Análise da estratégia de Investigação, Desenvolvimento e Inovação (IDI) da(s) empresa(s) */
	CHValid_Grp validar_2(CHValid_Grp err_list, String cp){ 
		String titulo="Análise da estratégia de Investigação, Desenvolvimento e Inovação (IDI) da(s) empresa(s)";
		if (cp.length()>0){titulo+=cp;}
		if (err_list==null){err_list=new CHValid_Grp(this,titulo);}
		extract();
		
		if(getByName("texto_idi").isEmpty()){err_list.add_msg(new CHValid_Msg("texto_idi","%o"));}
		String erro="Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
		// Empty text adds only the missing message; the length message needs text longer than
		// limite, e.g. 32001 characters.
		if(!getByName("texto_idi").isEmpty()&&getByName("texto_idi").v.length()>limite){err_list.add_msg(new CHValid_Msg("texto_idi",erro));}
		
		return err_list;
	}
}
