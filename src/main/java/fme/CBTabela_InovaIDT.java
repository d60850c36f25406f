/*
 * Manages a four-row list of launched innovations on the CurricIDT page, each with a name, a
 * development origin code and description, a launch year and sales percentages for three years.
 * on_update keeps the origin code matched to its OrigemDesenv description. on_external_update
 * renames the year columns and rebuilds the grouped three-level header. validar compares the list
 * with the inova_idt answer and checks rows for missing cells.
 */
package fme;

class CBTabela_InovaIDT extends CBTabela {

	Frame_CurricIDT PAG;
	
	public String getPagina() {
		return "CurricIDT";
	}

	
	int tab_index=0;

	CBTabela_InovaIDT() {
		PAG = (Frame_CurricIDT)fmeApp.Paginas.getPage("CurricIDT");
		if (PAG==null) return;
		initialize();
	}
	
	CBTabela_InovaIDT(Frame_CurricIDT pag,int idx) {
		tab_index=idx;
		PAG = pag;
		initialize();
	}
	

	
	void initialize() {
		tag="InovaIDT";
		started = true;

		cols = new CHTabColModel[7];
		cols[0] = new CHTabColModel("design","Designação do Produto/Processo",true,true,true,null);
		cols[1] = new CHTabColModel("origem","Origem do Desenvolvimento (id)",true,false,false,null);
		cols[2] = new CHTabColModel("origem_d","Origem do Desenvolvimento",false,true,true,null);
		cols[3] = new CHTabColModel("ano_lanc","Ano<br>Lançamento",true,true,true,CFLib.VLD_INT);
		cols[4] = new CHTabColModel("pvend_2","Ano -2",true,true,true,CFLib.VLD_PERC_0);
		cols[5] = new CHTabColModel("pvend_1","Ano -1",true,true,true,CFLib.VLD_PERC_0);
		cols[6] = new CHTabColModel("pvend_0","Ano 0",true,true,true,CFLib.VLD_PERC_0);
		
		init_dados(4);
		
		init_handler(PAG.getJTable_InovaIDT());
		
		PAG.getJTable_InovaIDT().addKeyListener(new TableKeyListener(this));
		

		handler.width = PAG.getJScrollPane_InovaIDT().getWidth() - 20;

		// The empty tag skips the year lookup but still installs the grouped header with the
		// default Ano 0, Ano -1 and Ano -2 labels.
		on_external_update("");
		
		handler.set_col_text(0,0.25,null);
		handler.set_col_comboS(2,0.25,null,CTabelas.OrigemDesenv,1,260);
		handler.set_col_text(3,0.065,null);
		handler.set_col_text(4,0.145,"R");
		handler.set_col_text(5,0.145,"R");
		handler.set_col_text(6,0.145,"R");
		
		CBData.Params.bind_ano_ref_proj_update(this);

	}

	
	@Override
	void on_update(String tag, int nRow,String v) {
		
		if (tag.equals("origem")) {
			String origem_d="";
			// An empty value clears the paired column instead of being looked up; the next branch
			// does the reverse mapping.
			if (v.length()>0) origem_d=CTabelas.OrigemDesenv.lookup(0,v,1);
			setColValue("origem_d",nRow,origem_d);
		}
		
		if (tag.equals("origem_d")) {			
			String origem="";
			if (v.length()>0) origem=CTabelas.OrigemDesenv.lookup(1,v,0);
			setColValue("origem",nRow,origem);
		}
	}
	
	String on_xml(String tag, int row,String v) {
		String s="";
		if (tag.equals("origem")) {
			s+= _lib.xml_encode("origem_d",getColValue("origem_d",row));
		}			
		return s;
	}


	String ano_val = "ano_cand";

	@Override
	public void on_external_update(String tag) {
			if (!started) 
				return;
			
			String []anos={"Ano 0","Ano -1","Ano -2"};
			if (tag.startsWith("ano_")) {
				int ano = (int)CBData.Params.getByName(tag).valueAsDouble();
				
				// A year of 0 or less keeps the Ano labels; 2021 gives 2019, 2020 and 2021 for
				// pvend_2, pvend_1 and pvend_0.
				if (ano>0) {
					anos[2]=Integer.toString(ano-2);
					anos[1]=Integer.toString(ano-1);
					anos[0]=Integer.toString(ano);
				}
				
				cols[getColIndex("pvend_2")].col_name=anos[2];
				cols[getColIndex("pvend_1")].col_name=anos[1];
				cols[getColIndex("pvend_0")].col_name=anos[0];

				ano_val = tag;
			} 

			// cabeçalho agrupado da tabela
			 ui=new GroupableTableHeaderUI();
				// The header is rebuilt on every call because its year labels come from anos. The
				// first three titles span all three header rows, the percentage title spans the
				// three year columns over two rows, and the year labels fill the last row beneath
				// it.
				ui.setH(3,PAG.getJTable_InovaIDT());
				
				ui.add_col(0,0,1,3,"Designação do Produto/Processo");
				ui.add_col(1,0,1,3,"Origem do Desenvolvimento");
				ui.add_col(2,0,1,3,"<html><center>Ano de<br>Lança-<br>mento</center></html>");
				ui.add_col(3,0,3,2,"<html><center>% das Vendas no Volume de Vendas da Empresa<br>(aplicável apenas no caso de lançamento de novos produtos)</center></html>");
				ui.add_col(3,2,1,1,anos[2]);
				ui.add_col(4,2,1,1,anos[1]);
				ui.add_col(5,2,1,1,anos[0]);
	
				PAG.getJTable_InovaIDT().getTableHeader().setUI(ui);
			 
	}
	
	
	CHValid_Grp validar(CHValid_Grp err_list) {

		if (err_list==null) err_list = new CHValid_Grp(this,"Lançou inovações nos últimos três anos?");
		if (!started) return err_list;

		// An answer of S with no rows, or N with rows, each adds one list message.
		if (isEmpty() && CBData.CurricIDT.getByName("inova_idt").v.equals("S")) {
			err_list.add_msg(new CHValid_Msg("prodidt","Lista vazia"));			
		}	
		
		if (!isEmpty() && CBData.CurricIDT.getByName("inova_idt").v.equals("N")) {
			err_list.add_msg(new CHValid_Msg("prodidt","Lista - Neste Caso Não Preenche"));			
		}
		
		// Row checks are skipped only when the answer is N and the list has rows, a case already
		// flagged above; the mask checks every column except the origin id.
		if (isEmpty() || !CBData.CurricIDT.getByName("inova_idt").v.equals("N")) {

			for (int j=0;j<dados.size();j++) {
				String mask = "R-RRRRR";
				TabError [] e = isIncompletAll(j,mask.toString());
				for (int ii=0;e!=null && ii<e.length;ii++)
	
					err_list.add_msg(new CHValid_Msg("incomplet",
											e[ii].msg("Linha %L incompleta: %T - %o")));
			}
		}
		return err_list;
	}


}
