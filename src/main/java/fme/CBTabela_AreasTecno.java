/*
 * Maintains the list of technological areas on the Proj_1 page, where the user picks a label and
 * the hidden code column is kept in step with it through CTabelas.AreasTecno. After any edit, a
 * row with code "99" enables the free-text "other areas" field; otherwise that field and its
 * stored value are cleared and disabled. on_xml writes the label next to the code, and validar
 * requires at least one area and no repeated codes.
 */
package fme;

import java.awt.Color;

class CBTabela_AreasTecno extends CBTabela {

  public String getPagina() {return "Proj_1";}
  Frame_Proj_1 PAG;
  
  CBTabela_AreasTecno () {
    PAG = (Frame_Proj_1) fmeApp.Paginas.getPage("Proj_1");
    if (PAG==null) return;
    initialize();
  }
  CBTabela_AreasTecno (Frame_Proj_1 p) {
    PAG = p;
    initialize();
  }

  void initialize() {
    
    PAG.CBData_AreasTecno=this;
    tag="AreasTecno";
    started=true;
    
    // Definição da tabela (colunas)
    cols = new CHTabColModel[2];
    cols[0]=new CHTabColModel("area_tecno"  , "", true, true, false, null);
    cols[1]=new CHTabColModel("area_tecno_d", "", false, true, true, null);

    // Inicialização da tabela 
    init_dados(3);
    init_handler(PAG.getJTable_AreasTecno());

    // Activar o evento de delete com 'Del'
    PAG.getJTable_AreasTecno().addKeyListener(new TableKeyListener(this));
    
    // Formatação inicial da GUI
    handler.width=PAG.getJScrollPane_AreasTecno().getWidth()-5;

    // Elementos que são ComboBoxes
    handler.set_col_comboS( 1, 1.00, null, CTabelas.AreasTecno,1,476);
  }

  /**
   * The mapping works both ways: a code fills in its label and a label fills in its code, so
   * either column can drive the other.
   */
  void on_update(String colname,int nRow,String v) {
    
    if (colname.equals("area_tecno")) {
      String area_tecno_d="";
      if (v.length()>0) area_tecno_d=CTabelas.AreasTecno.lookup(0,v,1);
      this.setColValue("area_tecno_d", nRow, area_tecno_d);
    }
    if (colname.equals("area_tecno_d")) {
      String area_tecno="";
      if (v.length()>0) area_tecno=CTabelas.AreasTecno.lookup(1,v,0);
      this.setColValue("area_tecno", nRow, area_tecno);
    }
    
    // The scan covers every row after each edit, so deleting the last "99" row disables the field
    // again.
    boolean outras=false;
    for (int i=0;i<dados.size();i++)
      if (getColValue("area_tecno",i).equals("99")) { outras=true; break; }
    
    if (outras) {
      PAG.jLabel_OutrasAreas.setForeground(fmeComum.color_1);
      PAG.getJTextArea_OutrasAreas().setFocusable(true);
      PAG.getJTextArea_OutrasAreas().setEnabled(true);
      PAG.getJTextArea_OutrasAreas().setEditable(true);
      PAG.getJTextArea_OutrasAreas().setBackground(new Color(255, 255, 255));
    } else {
      // Clears the stored value as well as the text area, so text typed earlier is not kept once
      // "99" is gone.
      CBData.DadosProjecto.getByName("outras_areas").v="";
      PAG.jLabel_OutrasAreas.setForeground(fmeComum.color_2);
      PAG.getJTextArea_OutrasAreas().setText("");
      PAG.getJTextArea_OutrasAreas().setFocusable(false);
      PAG.getJTextArea_OutrasAreas().setEnabled(false);
      PAG.getJTextArea_OutrasAreas().setEditable(false);
      PAG.getJTextArea_OutrasAreas().setBackground(new Color(238, 238, 238));
    }

  }

  String on_xml(String tag,int row,String v) {
    String s="";
    if (tag.equals("area_tecno")) {
      // Adds the area label as its own XML element alongside the code.
      s+=_lib.xml_encode("area_tecno_d",getColValue("area_tecno_d",row));
    }
    return s;
  }

  public void on_external_update(String tag) {
  }
  
  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,""); }
  CHValid_Grp validar(CHValid_Grp err_list, String nt) {
    
    if (err_list==null) err_list=new CHValid_Grp(this,"Inserção em Redes e Programas de I&D"+nt);
    if (started==false) return err_list;
    
    if (isEmpty()) err_list.add_msg(new CHValid_Msg("redesintid","Áreas Tecnológicas - %o"));
    // Duplicates are detected on the code column, so two rows with the same area are rejected.
    if (!isUnique("area_tecno")) err_list.add_msg(new CHValid_Msg("area_tecno","Áreas Tecnológicas - Não podem existir áreas tecnológicas repetidas"));
    
    return err_list;
  }
}
