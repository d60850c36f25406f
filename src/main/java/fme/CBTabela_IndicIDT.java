/*
 * Defines a single-row table for indicator 51 on the Indic page. It holds values for two past
 * years, the candidacy year, project completion and post-project. The candidacy-year parameter
 * renames three of the year headers, and validar flags values that are not filled in.
 */
package fme;

class CBTabela_IndicIDT extends CBTabela {

	Frame_Indic P;
	
	public String getPagina() {
		return "Indic";
	}


	CBTabela_IndicIDT() {
		tag="IndicadoresIDT";
		P = (Frame_Indic)fmeApp.Paginas.getPage("Indic");
		// With no page, no columns or rows are built and started stays false.
		if (P==null) return;
		started = true;

		cols = new CHTabColModel[7];
		cols[0] = new CHTabColModel("indicador","Indicador (Id)",true,false,false,null);
		cols[1] = new CHTabColModel("indicador_d","Indicador",true,false,true,null);
		cols[2] = new CHTabColModel("val_p2","Ano -2",true,true,true,CFLib.VLD_VALOR_0);
		cols[3] = new CHTabColModel("val_p1","Ano -1",true,true,true,CFLib.VLD_VALOR_0);
		cols[4] = new CHTabColModel("val_0","Ano 0",true,true,true,CFLib.VLD_VALOR_0);
		cols[5] = new CHTabColModel("val_fim_proj","No Ano de Conclusão<br>do Projeto",true,true,true,CFLib.VLD_VALOR_0);
		cols[6] = new CHTabColModel("val_pos_proj","No Ano Pós-Projeto",true,true,true,CFLib.VLD_VALOR_0);
		
		init_dados(1);
		
		init_handler(P.getJTable_IndicIDT());
		
		P.getJTable_IndicIDT().addKeyListener(new TableKeyListener(this));
		

		handler.width = P.getJScrollPane_IndicIDT().getWidth() - 2;

		handler.set_col_text(1,0.25,null);
		handler.set_col_text(2,0.15,"R");
		handler.set_col_text(3,0.15,"R");
		handler.set_col_text(4,0.15,"R");
		handler.set_col_text(5,0.15,"R");
		handler.set_col_text(6,0.15,"R");
		
		keyCol=0;
		((String[])dados.elementAt(0))[0]="51";
		((String[])dados.elementAt(0))[1]="Total das despesas de I&D";

		
		// Uses bind_ano_cand_update, whereas the CurricIDT tables here use
		// bind_ano_ref_proj_update.
		CBData.Params.bind_ano_cand_update(this);
		
	}
	
	

	String ano_val = "ano_cand";

	@Override
	public void on_external_update(String tag) {
			if (!started) 
				return;
		
			
			if (tag.startsWith("ano_")) {
				int ano = (int)CBData.Params.getByName(tag).valueAsDouble();
				
				// A year of 2021 gives 2019, 2020 and 2021; the completion and post-project
				// headers keep their fixed text.
				cols[2].col_name=Integer.toString(ano-2);
				cols[3].col_name=Integer.toString(ano-1);
				cols[4].col_name=Integer.toString(ano);
				

				
				handler.repaint_col_names();				
				ano_val = tag;
			} 

		
	}



	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this,"Indicadores de I&DT");
		for (int i=0;i<dados.size();i++) {
			// All five value columns are checked; the id and label columns are skipped.
			String mask = "--RRRRR";
			TabError [] e = isIncompletAll(i,mask.toString());
			for (int ii=0;e!=null && ii<e.length;ii++) {
				err_list.add_msg(new CHValid_Msg("incomplet",
												 e[ii].msg("Linha %L incompleta: %T - %o")));
			}
		}
		return err_list;
	}


}
