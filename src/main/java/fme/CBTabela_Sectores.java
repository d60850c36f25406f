/*
 * Keeps the list of sectors on the FundamTecn2 page as code/description rows picked from
 * CTabelas.Sectores. Each edit syncs the code with its description and then rescans all rows. If
 * any row holds code "99", the free-text other-sectors area is enabled; otherwise it is cleared
 * both on screen and in CBData.FundamTecn2, then disabled. validar requires at least one sector,
 * with no repeats, and then runs the page's own checks.
 */
package fme;

class CBTabela_Sectores extends CBTabela
{
	Frame_FundamTecn2	PAG;
	public String getPagina() {return "FundamTecn2";}

	CBTabela_Sectores ()
	{
		PAG=(Frame_FundamTecn2)fmeApp.Paginas.getPage("FundamTecn2");
		if (PAG==null)
			return;
		initialize();
	}
	CBTabela_Sectores (Frame_FundamTecn2 p)
	{
		PAG = p;
		initialize();
	}
	void initialize ()
	{
		tag="Sectores";

		started=true;

		cols=new CHTabColModel[2];
		// Only sector_d gets an editor; sector is filled from it in on_update.
		cols[0] =new CHTabColModel("sector","", true, true, false, null);
		cols[1] =new CHTabColModel("sector_d","", false, true, true, null);

		init_dados(6);

		init_handler(PAG.getJTable_Sectores());
		PAG.getJTable_Sectores().addKeyListener(new TableKeyListener(this));


		handler.width=PAG.getJScrollPane_Sectores().getWidth()-5;
		handler.set_col_comboS(1,  1.0, null, CTabelas.Sectores, 1, 350);
	}

	/*########### on_update/on_xml ##################*/

	void on_update (String colname, int nRow, String v)
	{
		if (colname.equals("sector"))
		{
			String sector_d="";

			if (v.length()>0)
				sector_d=CTabelas.Sectores.lookup(0, v, 1);

			setColValue("sector_d", nRow, sector_d);

		}

		if (colname.equals("sector_d"))
		{
			String sector="";

			if (v.length()>0)
				sector=CTabelas.Sectores.lookup(1, v, 0);

			setColValue("sector", nRow, sector);
		}

		// The scan covers every row, so the text area follows the whole list and not just the
		// edited row.
		boolean outras = false;
		for (int i=0;i<dados.size();i++)
		{
			if (getColValue("sector",i).equals("99"))
			{
				outras = true;
				break;
			}
		}
		
		if (outras)
		{
			PAG.jLabel_OutrosSectores.setForeground(fmeComum.color_1);
			PAG.getJTextArea_OutrosSectores().setFocusable(true);
			PAG.getJTextArea_OutrosSectores().setEnabled(true);
			PAG.getJTextArea_OutrosSectores().setEditable(true);
			PAG.getJTextArea_OutrosSectores().setBackground(new java.awt.Color(255,255,255));
		}
		else
		{
			
			// The stored value is emptied along with the widget, so earlier text is not kept once
			// no row uses code "99".
			CBData.FundamTecn2.getByName("outros_sectores").v = "";
			
			PAG.jLabel_OutrosSectores.setForeground(fmeComum.color_2);
			PAG.getJTextArea_OutrosSectores().setText("");
			PAG.getJTextArea_OutrosSectores().setFocusable(false);
			PAG.getJTextArea_OutrosSectores().setEnabled(false);
			PAG.getJTextArea_OutrosSectores().setEditable(false);
			PAG.getJTextArea_OutrosSectores().setBackground(new java.awt.Color(238,238,238));
		}


	}
	String on_xml (String tag,int row, String v)
	{
		String s="";
		// Export adds the sector description next to each sector code.
		if (tag.equals("sector")) s += _lib.xml_encode("sector_d", getColValue("sector_d",row));
		return s;
	}

	/*############# on_validate #################*/

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		return validar(err_list,"");
	}

	CHValid_Grp validar(CHValid_Grp err_list, String nt)
	{
		if (err_list==null)
			err_list=new CHValid_Grp(this,"Sectores "+nt);

		if (started==false)
			return err_list;

		if (isEmpty())
			err_list.add_msg( new CHValid_Msg("sectores", "%o"));

		// Repeats are judged on the code column, and one message covers all of them.
		if (isUnique("sector")==false)
			err_list.add_msg(new CHValid_Msg("unique", "Não podem existir Sectores repetidos"));

		// The FundamTecn2 record checks go into the same group and run even when the list is empty
		// or has repeats.
		CBData.FundamTecn2.validar_1(err_list);

		return err_list;

	}

}
