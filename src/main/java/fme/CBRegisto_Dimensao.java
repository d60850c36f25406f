/*
 * Registers one option field, dimensao, backed by four size-class checkboxes on the IdProm_3 page
 * plus a clear checkbox, and validar calls extract and then adds an error when that field is left
 * empty.
 */
package fme;

class CBRegisto_Dimensao extends CBRegisto {
	public String getPagina(){return "IdProm_3";}
	Frame_IdProm_3 IdProm_3=null;
	int tab_index=0;
	
	/**
	 * If the page lookup fails, the constructor returns before initialize, so started is not set
	 * and Campos gets no field.
	 */
	CBRegisto_Dimensao(){
		IdProm_3=(Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3"); 
		if(IdProm_3==null){return;} 
		initialize();
	}
	CBRegisto_Dimensao(Frame_IdProm_3 frame,int idx){
		this.IdProm_3=frame;
		this.tab_index=idx;
		initialize();
	}
	void initialize(){
		tag="Dimensao";
		started=true;
		String[]opt_vl={"1","2","3","4"};
		// Escalão dimensional
		CHCampo_Opt opt_dim			=new CHCampo_Opt("dimensao",opt_vl, this);
		opt_dim.addComponent				(IdProm_3.getJCheckBox_Micro());
		opt_dim.addComponent				(IdProm_3.getJCheckBox_Pequena());
		opt_dim.addComponent				(IdProm_3.getJCheckBox_Media());
		opt_dim.addComponent				(IdProm_3.getJCheckBox_NaoPME());
		opt_dim.dummy								=IdProm_3.jCheckBox_DimensaoClear;
		Campos.add(opt_dim);
	}
	CHValid_Grp validar(CHValid_Grp err_list,String cp){
		String titulo="Escalão dimensional do Beneficiário";
		// The cp suffix is appended to the title, so an empty cp keeps the plain title; a non-null
		// err_list keeps the title it already has.
		if (cp.length()>0){titulo+=cp;}
		if (err_list==null){err_list=new CHValid_Grp(this,titulo);}
		extract();
		// Escalão dimensional
		if(getByName("dimensao").isEmpty()){
			err_list.add_msg(new CHValid_Msg("dimensao","Dimensão - %o"));
		}
		return err_list;
	}	
}
