/*
 * Holds the intellectual-property registration grid of the CurricIDT page: a description, a date
 * and three code/description pairs (protection type, scope, current status) backed by CTabelas
 * lookups. on_update keeps each code column and its *_d description in step in both directions.
 * on_xml adds the description beside each code when exporting. validar checks the list against the
 * page's reg_prop_idt answer and reports incomplete rows.
 */
package fme;

class CBTabela_RegPropIDT extends CBTabela
{
	Frame_CurricIDT	PAG;
	public String getPagina() {return "CurricIDT";}

	int				tab_index=0;
	
	/**
	 * Looks the page up itself and stays uninitialized if it is missing. The other constructor
	 * takes the page and a tab index directly.
	 */
	CBTabela_RegPropIDT ()
	{
		PAG=(Frame_CurricIDT)fmeApp.Paginas.getPage("CurricIDT");
		if (PAG==null)
			return;
		initialize();
	}
	CBTabela_RegPropIDT (Frame_CurricIDT p, int idx)
	{
		tab_index = idx;
		PAG = p;
		initialize();
	}
	void initialize ()
	{
		tag="RegPropIDT";
		// started is set before the columns exist, and validar returns without checks while it is
		// false.
		started=true;

		// Columns with a null header hold the codes. Their *_d neighbours hold the descriptions
		// and get combo editors below.
		cols=new CHTabColModel[8];
		cols[0] =new CHTabColModel("descricao",			"Descrição",				true, true,  true,	null);
		cols[1] =new CHTabColModel("tipo_prot",			null,						true, false, false,	null);
		cols[2] =new CHTabColModel("tipo_prot_d",		"Tipo de proteção",			false,true,  true,	null);
		cols[3] =new CHTabColModel("ambito",			null,						true, false, false,	null);
		cols[4] =new CHTabColModel("ambito_d",			"Âmbito",					false,true,  true,	null);
		cols[5] =new CHTabColModel("data_pedreg",		"Data<br>Pedido/Registo",	true, true,  true,	CFLib.VLD_DATA);
		cols[6] =new CHTabColModel("sit_act",			null,						true, false, false,	null);
		cols[7] =new CHTabColModel("sit_act_d",			"Situação Atual",			false,true,  true,	null);

		init_dados(4);

		init_handler(PAG.getJTable_RegPropIDT());
		PAG.getJTable_RegPropIDT().addKeyListener(new TableKeyListener(this));

		handler.width=PAG.getJScrollPane_RegPropIDT().getWidth()-20;

		handler.set_col_text   (0,  0.35,	null);
		// Each combo lists column 1 of its lookup table, which is the description that on_update
		// maps back to the code.
		handler.set_col_comboS (2,  0.20,	null,	CTabelas.TipoRPI,		1,	120);
		handler.set_col_comboS (4,  0.10,	null,	CTabelas.AmbitoRPI,		1,	 0);		
		handler.set_col_text   (5,  0.15,	null);
		handler.set_col_comboS (7,  0.20,	null,	CTabelas.SitActRPI,		1,	130);		
	}

	void on_update (String tag, int nRow, String v)
	{
		// Column 0 of each lookup table is the code and column 1 the description, so code to
		// description uses lookup(0,v,1) and the reverse uses lookup(1,v,0). An empty value clears
		// the partner column without a lookup.
		if (tag.equals("tipo_prot"))
		{
			String tipo_prot_d="";

			if (v.length()>0)
				tipo_prot_d=CTabelas.TipoRPI.lookup(0, v, 1);
			
			setColValue("tipo_prot_d", nRow, tipo_prot_d);
		}

		if (tag.equals("tipo_prot_d"))
		{
			String tipo_prot="";

			if (v.length()>0)
				tipo_prot=CTabelas.TipoRPI.lookup(1, v, 0);
						
			setColValue("tipo_prot", nRow, tipo_prot);
		}

		if (tag.equals("ambito"))
		{
			String ambito_d="";

			if (v.length()>0)
				ambito_d=CTabelas.AmbitoRPI.lookup(0, v, 1);
			
			setColValue("ambito_d", nRow, ambito_d);
		}

		if (tag.equals("ambito_d"))
		{
			String ambito="";

			if (v.length()>0)
				ambito=CTabelas.AmbitoRPI.lookup(1, v, 0);
						
			setColValue("ambito", nRow, ambito);
		}

		if (tag.equals("sit_act"))
		{
			String sit_act_d="";

			if (v.length()>0)
				sit_act_d=CTabelas.SitActRPI.lookup(0, v, 1);
			
			setColValue("sit_act_d", nRow, sit_act_d);
		}

		if (tag.equals("sit_act_d"))
		{
			String sit_act="";

			if (v.length()>0)
				sit_act=CTabelas.SitActRPI.lookup(1, v, 0);
						
			setColValue("sit_act", nRow, sit_act);
		}

	} 
	
	String on_xml(String tag,int row, String v)
	{
		String s="";
		// Extra XML is returned only for the three code columns and carries that row's
		// description.
		if (tag.equals("tipo_prot")) s += _lib.xml_encode("tipo_prot_d", getColValue("tipo_prot_d",row));
		if (tag.equals("ambito"	  )) s += _lib.xml_encode("ambito_d", getColValue("ambito_d",row));
		if (tag.equals("sit_act"  )) s += _lib.xml_encode("sit_act_d", getColValue("sit_act_d",row));
		return s;
	}
	
	CHValid_Grp validar (CHValid_Grp err_list, String cp)
	{
		String titulo="Fez registo de Propriedade Intelectual?";
		// cp is appended to the group title only when it is not empty.
		if (cp.length()>0)
			titulo+=cp;
		if (err_list==null)
			err_list=new CHValid_Grp(this,titulo);

		if (started==false)
			return err_list;

		CBRegisto_CurricIDT	curric_idt = CBData.CurricIDT;

		// Answer S requires at least one row. Answer N requires none and ends validation there, so
		// the per-row checks are skipped.
		if (isEmpty() && curric_idt.getByName("reg_prop_idt").v.equals("S"))
			err_list.add_msg(new CHValid_Msg("regpropidt","Registo de Propriedade Intelectual - Lista vazia"));

		if (!isEmpty() && curric_idt.getByName("reg_prop_idt").v.equals("N"))
		{
			err_list.add_msg(new CHValid_Msg("regpropidt","Registo de Propriedade Intelectual - Lista - Neste Caso Não Preenche"));
			return err_list;
		}
		
		for (int j=0;j<dados.size(); j++)
		{
			// obrigatórios: descrição, tipo, âmbito, data e situação
			String mask = "R-R-RR-R";

			TabError [] e=isIncompletAll(j,mask.toString());

			// e is null when the row is complete; otherwise each entry adds one message.
			for (int ii=0; e!=null && ii<e.length; ii++)
				err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}

}
