/*
 * Binds the VendasExt page's two text areas, the foundation text and the import-substitution text,
 * and registers itself on that page. Keeps one character counter per area. Validates each text on
 * its own through validar_1 and validar_2.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_VendasExtTxt extends CBRegisto {
@Override
public String getPagina() {return "VendasExt";}
    Frame_VendasExt P;
    /**
     * Stored from the second constructor; the methods shown never read it.
     */
    int tab_index = 0;
    int limite = 3000;
    /**
     * Needs the VendasExt page already registered, because initialize uses P at once.
     */
    CBRegisto_VendasExtTxt() {
        super();
        this.P = (Frame_VendasExt) fmeApp.Paginas.getPage("VendasExt");
        this.initialize();
    }
    CBRegisto_VendasExtTxt(Frame_VendasExt P, int tab) {
        super();
        this.tab_index = tab;
        this.P = P;
        this.initialize();
    }
    void initialize() {
        // Publishes this record on the page as vendasExtTxt, so the frame can reach it.
        this.P.vendasExtTxt = this;
        this.tag = "VendasExtTxt";
        this.started = true;
        this.Campos.add(new CHCampo_TextArea("texto", this.P.getJTextArea_Fundam(),    this));
        this.Campos.add(new CHCampo_TextArea("txt_import", this.P.getJTextArea_TxtImportacoes(),    this));
    }
    /**
     * Each area updates its own label: texto drives jLabel_Count and txt_import drives
     * jLabel_Count2. Both show remaining/limit; for example, 1000 characters gives "2000/3000".
     * Tags that aren't text areas do nothing.
     */
    @Override void on_update(String tag) {
        CHCampo chc = this.getByName(tag);
        if(chc instanceof CHCampo_TextArea) {
            JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
            int n = jta.getText().length();
            if(tag.equals("texto")) this.P.jLabel_Count.setText((this.limite-n)+"/"+this.limite);
            if(tag.equals("txt_import")) this.P.jLabel_Count2.setText((this.limite-n)+"/"+this.limite);
        }
    }
    /**
     * The foundation text is required only when CBData.VendasExt is not empty. In every case, text
     * longer than limite characters is reported.
     */
    CHValid_Grp validar_1(CHValid_Grp err_list, String cp) {
      String titulo = "Fundamentação e caracterização...";
      if(cp.length() > 0) titulo += cp;
      if(err_list==null)
        err_list = new CHValid_Grp(this, titulo);
      this.extract();
      String erro = "Texto demasiado extenso. Por favor, abrevie até "+this.limite+" caracteres.";
      if(!CBData.VendasExt.isEmpty() && this.getByName("texto").isEmpty())
          err_list.add_msg(new CHValid_Msg("texto", "%o"));
      if (!this.getByName("texto").isEmpty()) {
        if (this.getByName("texto").v.length() > this.limite)
              err_list.add_msg(new CHValid_Msg("texto", erro));
      }
      return err_list;
    }
    /**
     * The import-substitution text is optional, so only a length above limite is checked.
     */
    CHValid_Grp validar_2(CHValid_Grp err_list, String cp) {
      String titulo = "Substituição das Importações";
      if(cp.length() > 0) titulo += cp;
      if(err_list==null)
        err_list = new CHValid_Grp(this, titulo);
      this.extract();
      String erro = "Texto demasiado extenso. Por favor, abrevie até "+this.limite+" caracteres.";
      if (!this.getByName("txt_import").isEmpty()) {
        if (this.getByName("txt_import").v.length() > this.limite)
              err_list.add_msg(new CHValid_Msg("txt_import", erro));
      }
      return err_list;
    }
}
