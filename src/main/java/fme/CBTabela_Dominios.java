/*
 * Holds a six-row list of ENEI domain codes on the Params page. on_update keeps each code matched
 * to its description, and validar checks the list against a yes/no answer.
 */
package fme;

class CBTabela_Dominios extends CBTabela {

	Frame_Params PAG = (Frame_Params)fmeApp.Paginas.getPage("Params");

	public String getPagina() {
		return "Params";
	}

	CBTabela_Dominios() {
		// PAG is filled by its field initializer before this body runs; when the page is missing,
		// started stays false and validar returns at once.
		if (PAG==null) return;
		initialize();
	}

	void initialize() {
		tag="TabDominios";
		started = true;

		cols = new CHTabColModel[2];		
		cols[0] = new CHTabColModel("dominio","",true,true,false,null);
		cols[1] = new CHTabColModel("dominio_d","",false,true,true,null);
				
		init_dados(6);
		init_handler(PAG.getJTable_Dominios());

		PAG.getJTable_Dominios().addKeyListener(new TableKeyListener(this));	
		handler.width = PAG.jScrollPane_Dominios.getWidth() - 5;

		handler.set_col_comboS(1,0.965,null,CTabelas.ENEIDominio,1,0);

	}

	
	void on_update(String colname, int nRow,String v) {
		if (colname.equals("dominio")) {
			String dominio_d="";
			// An empty value clears the paired column. Otherwise ENEIDominio maps code column 0 to
			// text column 1, and the next branch maps it back.
			if (v.length()>0) dominio_d=CTabelas.ENEIDominio.lookup(0,v,1);
			setColValue("dominio_d",nRow,dominio_d);
		}
		
		if (colname.equals("dominio_d")) {			
			String dominio="";
			if (v.length()>0) dominio=CTabelas.ENEIDominio.lookup(1,v,0);
			setColValue("dominio",nRow,dominio);
		}
	}
	
	String on_xml(String tag, int row,String v) {
		String s="";
		if (tag.equals("dominio")) {
			s+= _lib.xml_encode("dominio_d",getColValue("dominio_d",row));
		}			
		return s;
	}


	@Override
	public void on_external_update(String tag) {
		return;
		
	}


	
	
	CHValid_Grp validar(CHValid_Grp err_list,String dominio) {
		if (err_list==null) err_list = new CHValid_Grp(this,"");
		if (!started) return err_list;
		
		// An answer of S needs a non-empty list with no repeated domains, and N needs an empty
		// one; any other answer adds no message.
		if (dominio.equals("S")) {
			if (CBData.TabDominios.isEmpty()) err_list.add_msg(new CHValid_Msg("incomplet","Em caso afirmativo, indique qual/quais - Lista vazia"));

			if (!isUnique("dominio")) err_list.add_msg(new CHValid_Msg("dominio","Não podem existir domínios repetidos"));
		}	else if (dominio.equals("N")) {
			if (!CBData.TabDominios.isEmpty()) err_list.add_msg(new CHValid_Msg("incomplet","Em caso afirmativo, indique qual/quais - Neste caso não preenche"));
		}
		
		return err_list;
	}


	
}
