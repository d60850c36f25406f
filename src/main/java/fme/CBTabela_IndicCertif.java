/*
 * Sets up a fixed table of 26 certification types on the Indic page, where only the pre-project
 * and post-project columns take input. The constructor builds the columns, widths and rows in one
 * pass, then fills in the order number, key and label of every row. When the key column is written
 * out, on_xml appends the matching label, and validar only supplies an empty message group.
 */
package fme;

class CBTabela_IndicCertif extends CBTabela {

	Frame_Indic P;
	
	public String getPagina() {
		return "Indic";
	}


	CBTabela_IndicCertif() {
		tag="IndicCertif";
		P = (Frame_Indic)fmeApp.Paginas.getPage("Indic");
		// With no Indic page the constructor stops here, so started stays false and no columns or
		// rows are built.
		if (P==null) return;
		started = true;

		cols = new CHTabColModel[5];
		cols[0] = new CHTabColModel("n_ordem","Nº",false,false,true,null);
		cols[1] = new CHTabColModel("certif","Nº",true,false,false,null);
		cols[2] = new CHTabColModel("certif_d","Tipo de certificação",false,false,true,null);
		cols[3] = new CHTabColModel("pre_proj","Pré-Projeto",true,true,true,null);
		cols[4] = new CHTabColModel("pos_proj","Pós-Projeto",true,true,true,null);

				
		init_dados(26);
		
		init_handler(new CHTabQuadro(),P.getJTable_IndicCertif());
		
		P.getJTable_IndicCertif().addKeyListener(new TableKeyListener(this));
		

		handler.width = P.getJScrollPane_IndicCertif().getWidth() - 1;

		// The width fractions 0.04 + 0.66 + 0.15 + 0.15 add up to 1.0 of the handler width; column
		// 1 is given none here.
		handler.set_col_text(0,0.04,"C");
		handler.set_col_text(2,0.66,null);
		handler.set_col_text(3,0.15,"C");
		handler.set_col_text(4,0.15,"C");

		((CHTabQuadro) handler).start_rows();
		// chave
		keyCol=1;
		// Each row shows order number i+1 and gets the same key, so row 0 reads 1 and row 24 reads
		// 25. The last row (Outra) then has its key overwritten to 99 but keeps 26 as its order
		// number.
		for (int i=0;i<dados.size();i++) {
			((String[])dados.elementAt(i))[0] = Integer.toString(i+1);
			((String[])dados.elementAt(i))[1] = Integer.toString(i+1);
		}
		((String[])dados.elementAt(dados.size()-1))[1] = Integer.toString(99);
		
		((String[])dados.elementAt(0))[2]="Qualidade - ISO 9001";
		((String[])dados.elementAt(1))[2]="Qualidade - IQNet 9004";
		((String[])dados.elementAt(2))[2]="Qualidade - ISO TS 16949";
		((String[])dados.elementAt(3))[2]="Qualidade - ISO 13485";
		((String[])dados.elementAt(4))[2]="Qualidade - IRIS";
		((String[])dados.elementAt(5))[2]="Ambiente e Sustentabilidade - ISO 14001";
		((String[])dados.elementAt(6))[2]="Ambiente e Sustentabilidade - CELE";
		((String[])dados.elementAt(7))[2]="Ambiente e Sustentabilidade - EcoDesign - Norma UNE 150301";
		((String[])dados.elementAt(8))[2]="Ambiente e Sustentabilidade - SGSPAG";
		((String[])dados.elementAt(9))[2]="Ambiente e Sustentabilidade - Eco-Hotel";
		((String[])dados.elementAt(10))[2]="Ambiente e Sustentabilidade - EMAS";
		((String[])dados.elementAt(11))[2]="Ambiente e Sustentabilidade - NP 4406";
		((String[])dados.elementAt(12))[2]="Ambiente e Sustentabilidade - Certificação FSC";
		((String[])dados.elementAt(13))[2]="Segurança e Saúde no Trabalho - OHSAS 18001 / NP 4397";
		((String[])dados.elementAt(14))[2]="Segurança Alimentar - ISO 22000:2005";
		((String[])dados.elementAt(15))[2]="Segurança Alimentar - Codex Alimentarius";
		((String[])dados.elementAt(16))[2]="Segurança Alimentar - APCER 3002";
		((String[])dados.elementAt(17))[2]="Segurança Alimentar - BRC/IFS";
		((String[])dados.elementAt(18))[2]="Responsabilidade Social - SA 8000";
		((String[])dados.elementAt(19))[2]="Responsabilidade Social - NP 4469-1";
		((String[])dados.elementAt(20))[2]="TIC - IS0/IEC 27001";
		((String[])dados.elementAt(21))[2]="TIC - ISO/IEC 20000-1";
		((String[])dados.elementAt(22))[2]="TIC - QWEB";
		((String[])dados.elementAt(23))[2]="IDI - NP 4457";
		((String[])dados.elementAt(24))[2]="Recursos Humanos - NP 4427";
		((String[])dados.elementAt(25))[2]="Outra. Qual?";
		
	}

	
	CHValid_Grp validar(CHValid_Grp err_list) {
		// Adds no checks of its own, so the group comes back exactly as passed in, or new and
		// empty.
		if (err_list==null) err_list = new CHValid_Grp(this,"Certificações");
		return err_list;
	}

	
	@Override
	String on_xml(String tag, int row,String v) {
		String s="";
		if (tag.equals("certif")) {
			// The certif_d label travels with the key in the XML; other columns add nothing.
			s+= _lib.xml_encode("certif_d",getColValue("certif_d",row));
		}
		return s;
	}
	
	
}
