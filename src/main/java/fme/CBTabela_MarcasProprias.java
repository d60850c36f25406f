/*
 * Holds the own-brands grid on the competition page: a brand name plus two coded choices, each
 * kept as a hidden id column beside the description shown in a combo. on_update keeps every id and
 * description pair in step through the CTabelas lookup tables. on_xml writes the description next
 * to its id. validar checks rows against a mask that grows when the brand is registered.
 */
package fme;

class CBTabela_MarcasProprias extends CBTabela
{ 
	@Override
	public String getPagina() { return "Concorrencia"; }

	Frame_Concorrencia P;
	int tab_index=0;
	
	CBTabela_MarcasProprias() 
	{ 
		P=(Frame_Concorrencia)fmeApp.Paginas.getPage("Concorrencia"); 
		if (P==null) return;
		initialize(); 
	}
	
	
	CBTabela_MarcasProprias(Frame_Concorrencia p,int idx) { tab_index=idx; P=p; initialize(); }
	
	
	void initialize()
	{
		tag="MarcasProprias";
		started=true;
		
		cols=new CHTabColModel[5];
		
		cols[0]=new CHTabColModel("marca","Marca",true,true,true,null);
		cols[1]=new CHTabColModel("registada","Registada (id)",true,true,false,null);
		cols[2]=new CHTabColModel("registada_d","Registada",false,true,true,null);
		cols[3]=new CHTabColModel("tipo_reg", "Tipo de Registo (id)",true,true,false,null);
		cols[4]=new CHTabColModel("tipo_reg_d","Tipo de Registo",false,true,true,null);
		
		init_dados(5);
		init_handler( P.getJTable_MarcasProprias() );
				
		P.getJTable_MarcasProprias().addKeyListener(new TableKeyListener(this));
		
		handler.width=P.getJScrollPane_MarcasProprias().getWidth();
		handler.set_col_text(0, 0.610,null); 
		// The combos edit the description columns 2 and 4; the hidden id columns 1 and 3 are
		// filled from them in on_update.
		handler.set_col_comboS(2, 0.150,null,CTabelas.SimNao,1,0); 
		handler.set_col_comboS(4, 0.200,null,CTabelas.TipoRegisto,1,0); 
	}
	
	
	@Override
	void on_update(String colname,int nRow,String v) 
	{ 
		// A description edit looks up the id (table column 1 to column 0) and an id edit does the
		// reverse; an empty value clears the partner cell instead of looking it up.
		if(colname.equals("registada_d")) 
		{ String registada=""; if(v.length()>0) registada=CTabelas.SimNao.lookup(1,v,0); setColValue("registada",nRow,registada); }
		if(colname.equals("registada")) 
		{ String registada_d=""; if(v.length()>0) registada_d=CTabelas.SimNao.lookup(0,v,1); setColValue("registada_d",nRow,registada_d); }
		
		
		if(colname.equals("tipo_reg_d")) 
		{ String tipo_reg=""; if(v.length()>0) tipo_reg=CTabelas.TipoRegisto.lookup(1,v,0); setColValue("tipo_reg",nRow,tipo_reg); }
		
		if(colname.equals("tipo_reg")) 
		{ String tipo_reg_d=""; if(v.length()>0) tipo_reg_d=CTabelas.TipoRegisto.lookup(0,v,1); setColValue("tipo_reg_d",nRow,tipo_reg_d); }
	}
	
	
	@Override
	String on_xml(String tag,int row ,String v) 
	{
		// Returns only the extra description element, so for any tag other than the two ids the
		// result is empty.
		String s="";
		
		if(tag.equals("registada")) 
		{ s+=_lib.xml_encode("registada_d",getColValue("registada_d",row)); }

		
		if(tag.equals("tipo_reg")) 
		{ s+=_lib.xml_encode("tipo_reg_d",getColValue("tipo_reg_d",row)); }
		
		return s;
	}

	
	CHValid_Grp validar(CHValid_Grp err_list,String cp) 
	{ 
		String titulo="Marcas Pr\u00f3prias";
		if(cp.length()>0) titulo+=cp;
		if(err_list==null) err_list=new CHValid_Grp(this,titulo);
		
		if(!started) return err_list;
		
		for(int i=0;i<dados.size();i++)
		{
			   StringBuffer mask = new StringBuffer("R-R--");
			   // A registered brand ("S") also needs its registration type, so position 4 becomes
			   // R, giving R-R-R; otherwise only the brand and the registered choice are required.
			   if(getColValue("registada",i).equals("S")) { mask.setCharAt(getColIndex("tipo_reg_d"),'R');  }
			   TabError[] e=this.isIncompletAll(i,mask.toString());
			    for(int ii=0;e!=null && ii<e.length;ii++)
			    { err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o"))); }
		}
		
		return err_list;
	}
}
