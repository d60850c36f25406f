/*
 * Models the per-market activity grid: each row names a good or service and a country, with
 * quantity and value for the year before the project and for a year after it ends. on_update pairs
 * id and description columns and fills the single market type on filled rows. on_external_update
 * relabels the header and value columns with real years from the candidature year and project end
 * date. validar checks completeness, requires pre-project figures only for activity begun before
 * the candidature year, and caps summed sales against the results statement.
 */
package fme;

class CBTabela_Mercados extends CBTabela
{ 
	@Override
	public String getPagina() { return "Mercados"; }
	Frame_Mercados P;
	int tab_index=0;
	/**
	 * Years added to the project end year for the post-project columns; field initializers run
	 * before the constructor body, so initialize already builds labels with 1.
	 */
	int n_anos=1;
	
	CBTabela_Mercados() 
	{ 
		tag="Mercados";
		P=(Frame_Mercados)fmeApp.Paginas.getPage("Mercados"); 
		if (P==null) return;
		initialize(); 
	}
	
	
	CBTabela_Mercados(Frame_Mercados p,int idx) 
	{ 
		tag="Mercados";
		tab_index=idx; P=p; 
		initialize(); 
	}
	
	
	/**
	 * Registers this table with the candidature-year parameter and the project end date, the two
	 * values on_external_update reads.
	 */
	void bind_updates() 
	{
		CBData.Params.bind_ano_cand_update(this);
		CBData.DadosProjecto.bind_dt_fim_update(this);
	}
	
	
	void initialize()
	{
		P.cbd_mercados=this;
		
		started=true;
		
		cols=new CHTabColModel[10];

		cols[0]=new CHTabColModel("tipo","Tipo (id)",true,false,false,null);
		cols[1]=new CHTabColModel("tipo_d","Tipo",false,false,false,null);

		cols[2]=new CHTabColModel("bem_serv","Bem / Servi\u00e7o (id)",true,true,false,null);
		cols[3]=new CHTabColModel("bem_serv_d","Bem / Servi\u00e7o",false,true,true,null);
		cols[4]=new CHTabColModel("pais","Mercado (id)",true,true,false,null);
		cols[5]=new CHTabColModel("pais_d","Mercado (Pa\u00eds)",false,true,true,null);
		cols[6]=new CHTabColModel("quant_pre","Ano Pr\u00e9-Proj. (Quant.)",true,true,true,CFLib.VLD_NUM_0);
		cols[7]=new CHTabColModel("val_pre","Ano Pr\u00e9-Proj. (Valor)",true,true,true,CFLib.VLD_VALOR_0);
		cols[8]=new CHTabColModel("quant_pos","Ano Fim Proj. +"+n_anos+" (Quant.)",true,true,true,CFLib.VLD_NUM_0);
		cols[9]=new CHTabColModel("val_pos","Ano Fim Proj. +"+n_anos+" (Valor)",true,true,true,CFLib.VLD_VALOR_0);
		
		init_dados(13);
		init_handler( P.getJTable_Mercados() );
		P.getJTable_Mercados().addKeyListener(new TableKeyListener(this));

				
		handler.width=P.getJScrollPane_Mercados().getWidth();
		
		// Two header rows: positions count the six shown columns (0 good or service, 1 market, 2–3
		// pre-project, 4–5 post-project); the first two span both rows and each year caption spans
		// its Quant. and Valor cells.
		ui=new GroupableTableHeaderUI();
		
		ui.setH(2,P.getJTable_Mercados());
		
		ui.add_col(0, 0, 1, 2, "Bem / Servi\u00e7o");
		ui.add_col(1, 0, 1, 2, "<html><div align='center'>Mercado<br>(Pa\u00eds)</div></html>");
		ui.add_col(2, 0, 2, 1, "Ano Pr\u00e9-Proj.");
		ui.add_col(2, 1, 1, 1, "Quant.");
		ui.add_col(3, 1, 1, 1, "Valor");
		
		ui.add_col(4, 0, 2, 1, "Ano Fim Proj."+ "+"+n_anos);
		ui.add_col(4, 1, 1, 1, "Quant.");
		ui.add_col(5, 1, 1, 1, "Valor");
		
		P.getJTable_Mercados().getTableHeader().setUI(ui); 
		
		
		
		handler.set_col_comboS(3, 0.325, null, CTabelas.BensServicos,1,500 ); 
		handler.set_col_comboS(5, 0.170, null, CTabelas.Pais,1,200 ); 
		handler.set_col_text(6, 0.090, "R");
		handler.set_col_text(7, 0.150, "R");
		handler.set_col_text(8, 0.090, "R");
		handler.set_col_text(9, 0.150, "R");
	}
	
	
	@Override
	void on_update(String colname,int nRow,String v) 
	{ 
		// Description edits map lookup column 1 to 0, id edits map 0 to 1, and an empty value
		// clears the partner.
		if(colname.equals("tipo_d")) 
		{ String tipo=""; if(v.length()>0) tipo=CTabelas.TipoMercado.lookup(1,v,0); setColValue("tipo",nRow,tipo); }
		
		if(colname.equals("tipo")) 
		{ String tipo_d=""; if(v.length()>0) tipo_d=CTabelas.TipoMercado.lookup(0,v,1); setColValue("tipo_d",nRow,tipo_d); }
		
		
		if(colname.equals("bem_serv_d")) 
		{ String bem_serv=""; if(v.length()>0) bem_serv=CTabelas.BensServicos.lookup(1,v,0); setColValue("bem_serv",nRow,bem_serv); }
		
		if(colname.equals("bem_serv")) 
		{ String bem_serv_d=""; if(v.length()>0) bem_serv_d=CTabelas.BensServicos.lookup(0,v,1); setColValue("bem_serv_d",nRow,bem_serv_d); }
		
		
		if(colname.equals("pais_d")) 
		{ String pais=""; if(v.length()>0) pais=CTabelas.Pais.lookup(1,v,0); setColValue("pais",nRow,pais); }
		
		if(colname.equals("pais")) 
		{ String pais_d=""; if(v.length()>0) pais_d=CTabelas.Pais.lookup(0,v,1); setColValue("pais_d",nRow,pais_d); }
		
		
		// vai preenchendo os tipos (s\u00f3 h\u00e1 um)
		if(!colname.equals("tipo"))
		{
			// Any edit other than to tipo itself sets tipo to 01 on a filled row or clears it on
			// an empty one, then calls on_update with tipo so tipo_d follows; the guard skips that
			// call, which ends the recursion.
			String tipo=isRowEmpty(nRow) ? "" : "01";
			if(!getColValue("tipo",nRow).equals(tipo))
			{ setColValue("tipo",nRow,tipo); this.on_update("tipo",nRow,tipo); }
		}
	}
	
	
	@Override
	String on_xml(String tag,int row ,String v) 
	{
		String s="";
		
		if(tag.equals("tipo")) 
		{ s+=_lib.xml_encode("tipo_d",getColValue("tipo_d",row)); }
		
		if(tag.equals("bem_serv")) 
		{ s+=_lib.xml_encode("bem_serv_d",getColValue("bem_serv_d",row)); }
		
		if(tag.equals("pais")) 
		{ s+=_lib.xml_encode("pais_d",getColValue("pais_d",row)); }
		
		return s;
	}
	
	/**
	 * Params entry holding the candidature year, read both for the header labels and in validar.
	 */
	String ano_val="ano_cand";
	
	@Override
	public void on_external_update(String tag) 
	{ 
		
		if(!started) return;
		ui=new GroupableTableHeaderUI();
		ui.setH(2,P.getJTable_Mercados());
		ui.add_col(0, 0, 1, 2, "Bem / Servi\u00e7o");
		ui.add_col(1, 0, 1, 2, "<html><div align='center'>Mercado<br>(Pa\u00eds)</div></html>");
		ui.add_col(2, 1, 1, 1, "Quant.");
		ui.add_col(3, 1, 1, 1, "Valor");
		
		ui.add_col(4, 1, 1, 1, "Quant.");
		ui.add_col(5, 1, 1, 1, "Valor");
		
		// With candidature year Y, the pre-project caption and the names of columns 6 and 7 become
		// Y-1, and validar's messages then show those names.
		if(CBData.Params.getByName(ano_val).v.equals(""))
			{  ui.add_col(2, 0, 2, 1, "Ano Pr\u00e9-Proj."); }
		else 
		{ 
			int ano=(int)CBData.Params.getByName(ano_val).valueAsDouble();
			ui.add_col(2, 0, 2, 1, String.valueOf(ano-1));
		    cols[6].col_name=String.valueOf(ano-1)+" (Quant.)";
		    cols[7].col_name=String.valueOf(ano-1)+" (Valor)";
		}
		
		String dt_fim=CBData.DadosProjecto.getByName("dt_fim").v;
		if(!dt_fim.equals(""))
		{	if(dt_fim.length()==10)
			{
				int ano_fim=Integer.parseInt(dt_fim.substring(0,4));
				ui.add_col(4, 0, 2, 1, String.valueOf(ano_fim+n_anos));
				 cols[8].col_name=String.valueOf(ano_fim+n_anos)+" (Quant.)";
				 cols[9].col_name=String.valueOf(ano_fim+n_anos)+" (Valor)";
			}
		}
		else { ui.add_col(4, 0, 2, 1, "Ano Fim Proj."+ "+"+n_anos); }
		
		
		P.getJTable_Mercados().getTableHeader().setUI(ui);
	}

	
	
	CHValid_Grp validar(CHValid_Grp err_list,String cp) 
	{ 
		String titulo="Atividade econ\u00f3mica por mercado";
		if(cp.length()>0) titulo+=cp;
		if(err_list==null) err_list=new CHValid_Grp(this,titulo);
		
		if(!started) return err_list;
		
		if(isEmpty())
		{
			err_list.add_msg(new CHValid_Msg("mercados","Lista vazia")); 
		}
		
		int ano_cand=(int)CBData.Params.getByName(ano_val).valueAsDouble();
		
		// The activity start defaults to the candidature year unless the promoter has a
		// ten-character start date.
		int ano_inicial=ano_cand;
			String v= 	CBData.Promotor.getByName("dt_inicio_act").v;
			if(v.length()==10) 
			{
				ano_inicial=Integer.parseInt(v.substring(0,4));
			}
			
		// First of columns 6 and 7 that must be filled. A start one year before the candidature
		// gives 6-(0*2)=6, so both are required; a start in the candidature year, or no start
		// date, gives 6-(-1*2)=8, so neither is; earlier starts give lower values, clamped at 0.
		int idx_i=6-((ano_cand-ano_inicial-1)*2);
		if(idx_i<0) idx_i=0;
		
		for(int j=0;j<dados.size();j++)
		{
			// Requires tipo_d, bem_serv_d and pais_d; the four figure columns are checked below
			// with their current column names.
			String mask="-R-R-R----";
			TabError[] e=this.isIncompletAll(j,mask.toString());
			for(int ii=0;e!=null && ii<e.length;ii++)
			{ err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o"))); }
			
			if(!isRowEmpty(j))
			{
				for(int i=6;i<=7;i++)
				{
					String ano_s=cols[i].col_name;
					String s=((String[])dados.elementAt(j))[i];
					
					if(i>=idx_i)
					{
						   if(s.length()==0) 
						   {
							   // Column labels may hold header markup, so line breaks and HTML
							   // tags are stripped to leave a plain-text message.
							   String _msg="Linha "+(j+1)+ " incompleta: "+ano_s+" - %o"; 
							   _msg=_msg.replaceAll("\n", " ");
							   _msg=_msg.replaceAll("<br>", " ");
							   _msg=_msg.replaceAll("<html>", "");
							   _msg=_msg.replaceAll("</html>", "");
							   _msg=_msg.replaceAll("<div align='center'>", "");
							   _msg=_msg.replaceAll("</div>", "");
							   err_list.add_msg(new CHValid_Msg("mercados",_msg));
						   }
					}
				}
				// Post-project quantity and value are required on every non-empty row, whatever
				// the start date.
				for(int i=8;i<=9;i++)
				{
					String ano_s=cols[i].col_name;
					String s=((String[])dados.elementAt(j))[i];
					   if(s.length()==0) 
					   {
						   String _msg="Linha "+(j+1)+ " incompleta: "+ano_s+" - %o"; 
						   _msg=_msg.replaceAll("\n", " ");
						   _msg=_msg.replaceAll("<br>", " ");
						   _msg=_msg.replaceAll("<html>", "");
						   _msg=_msg.replaceAll("</html>", "");
						   _msg=_msg.replaceAll("<div align='center'>", "");
						   _msg=_msg.replaceAll("</div>", ""); 
						   
						   err_list.add_msg(new CHValid_Msg("mercados",_msg));
					   }
				}
				
			}
		}
		
		
		// o total das vendas n\u00e3o pode exceder o da demonstra\u00e7\u00e3o de resultados
			CBTabela_DR_SNC dr=CBData.DR_SNC;
			// Sums val_pre over rows of type 01, which on_update gives to filled rows, and
			// compares it with val_p1 in row 0 of the results statement.
			double vendas_tt_pre=getSumIf("val_pre","tipo","01");
			double vendas_tt_pre_dr=_lib.to_double(dr.getColValue("val_p1",0));
			if(vendas_tt_pre>vendas_tt_pre_dr)
			{ err_list.add_msg(new CHValid_Msg("mercados","O Valor total das Vendas n\u00e3o pode ser superior \u00e0s 'Vendas e servi\u00e7os prestados' na Demonstra\u00e7\u00e3o de Resultados"+" para "+(ano_cand-1))); }
		
			String dt_fim=CBData.DadosProjecto.getByName("dt_fim").v;
			if(dt_fim.length()>0 && ano_cand!=0)
			{
				int ano_pos=_lib.to_int(dt_fim.substring(0,4))+n_anos;
				double vendas_tt_pos=getSumIf("val_pos","tipo","01");
				// Results-statement columns are found by year name. The check runs only when both
				// years exist there and the post-project column lies at least n_anos after the
				// candidature one; with the candidature year at index k, the later year must be at
				// k+1 or beyond.
				int idx_pos=dr.getColIndexByName(ano_pos+"");
				String tag_pos=idx_pos!=-1 ? dr.cols[idx_pos].col_tag : "";
				int idx_cand=dr.getColIndexByName(ano_cand+"");
				if(idx_cand!=-1 && idx_pos!=-1 && idx_pos>=(idx_cand+n_anos))
				{
					double vendas_tt_pos_dr=_lib.to_double(dr.getColValue(tag_pos,0));
					if(vendas_tt_pos>vendas_tt_pos_dr)
					{ err_list.add_msg(new CHValid_Msg("mercados","O Valor total das Vendas n\u00e3o pode ser superior \u00e0s 'Vendas e servi\u00e7os prestados' na Demonstra\u00e7\u00e3o de Resultados"+" para "+(ano_pos))); }
				}
			}
		
		return err_list;
	}
	
}
