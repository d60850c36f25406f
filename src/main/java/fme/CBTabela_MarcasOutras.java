/*
 * Backs the other-brands grid on the competition page, with a brand name and a market share per
 * row, bound to the frame's table and scroll pane. Both constructors end in initialize, which
 * needs the frame. validar reports rows that isIncompletAll finds incomplete against a mask
 * marking both columns required.
 */
package fme;

class CBTabela_MarcasOutras extends CBTabela
{ 
	@Override
	public String getPagina() { return "Concorrencia"; }
	
	Frame_Concorrencia P;
	int tab_index=0;
	
	CBTabela_MarcasOutras() 
	{ 
		// Without the frame, initialize would fail on its first table lookup, so construction
		// stops here and the table is left unset up.
		P=(Frame_Concorrencia)fmeApp.Paginas.getPage("Concorrencia"); 
		if (P==null) return;
		initialize(); 
	}
	
	
	CBTabela_MarcasOutras(Frame_Concorrencia p,int idx) { tab_index=idx; P=p; initialize(); }
	
	
	void initialize()
	{
		tag="MarcasOutras";
		started=true;
		
		cols=new CHTabColModel[2];
		
		cols[0]=new CHTabColModel("marca","Marca",true,true,true,null);
		cols[1]=new CHTabColModel("perc","Quota de<br>mercado<br>(%)",true,true,true,CFLib.VLD_PERC_0);
		
		init_dados(5);
		init_handler( P.getJTable_MarcasOutras() );
				
		P.getJTable_MarcasOutras().addKeyListener(new TableKeyListener(this));
		
		handler.width=P.getJScrollPane_MarcasOutras().getWidth();
		handler.set_col_text(0, 0.755,null); 
		handler.set_col_text(1, 0.200,"C"); 
	}
	
	
	CHValid_Grp validar(CHValid_Grp err_list,String cp) 
	{ 
		String titulo="Principais marcas da \u00e1rea de neg\u00f3cio";
		if(cp.length()>0) titulo+=cp;
		if(err_list==null) err_list=new CHValid_Grp(this,titulo);
		
		if(!started) return err_list;
		
		for(int i=0;i<dados.size();i++)
		{
			// One mask letter per column, in column order; R makes both brand and share required.
			StringBuffer mask = new StringBuffer("RR");
			
		    TabError[] e=this.isIncompletAll(i,mask.toString());
		    for(int ii=0;e!=null && ii<e.length;ii++)
		    { err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o"))); }
		}
		
		return err_list;
	}
}
