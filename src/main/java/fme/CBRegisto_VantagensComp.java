/*
 * Ties the VantagensComp page's four strategy checkboxes and its justification area to two fields.
 * Keeps a remaining-characters label in step with the typed text, and validates that a strategy is
 * chosen and justified within the length limit.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_VantagensComp extends CBRegisto {
@Override
public String getPagina() {return "VantagensComp";}
    Frame_VantagensComp P;
    /**
     * Maximum justification length, shared by the counter label and the validation message.
     */
    int limite = 3000;
    /**
     * If the page is not registered, returns without fields and with started left unset.
     */
    CBRegisto_VantagensComp() {
        super();
        this.P = (Frame_VantagensComp) fmeApp.Paginas.getPage("VantagensComp");
        if(this.P == null) return;
        this.initialize();
    }
    /**
     * The four checkboxes feed one option field with values "1" to "4"; the Clear checkbox is
     * attached as its dummy.
     */
    void initialize() {
        this.tag = "VantagensComp";
        this.started = true;
        String[] opt_vl={"1", "2", "3", "4"};
        CHCampo_Opt opt_dim = new CHCampo_Opt("estrategia",opt_vl, this);
        opt_dim.addComponent(this.P.jCheckBox_Lideranca);
        opt_dim.addComponent(this.P.jCheckBox_DifGlobal);
        opt_dim.addComponent(this.P.jCheckBox_Concentracao);
        opt_dim.addComponent(this.P.jCheckBox_ConcDiferenciacao);
        opt_dim.dummy = this.P.jCheckBox_Clear;
        this.Campos.add(opt_dim);
        this.Campos.add(new CHCampo_TextArea("texto", this.P.jTextArea_Justificacao,    this));
    }
    /**
     * Clears every registered field: the strategy option and the justification.
     */
    @Override void Clear() {
        for (int i=0; i<this.Campos.size(); i++) {
            CHCampo chc = (CHCampo)this.Campos.elementAt(i);
            chc.clear();
        }
    }
    /**
     * Only the justification drives the counter. The counter shows remaining/limit, counted from
     * the live text area rather than the extracted value. For example, 2750 characters gives
     * "250/3000" and 3100 gives "-100/3000".
     */
    @Override void on_update(String tag) {
        if(!tag.equals("texto")) return;
        CHCampo chc = this.getByName(tag);
        if(chc instanceof CHCampo_TextArea) {
            JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
            int n = jta.getText().length();
            this.P.jLabel_Count.setText((this.limite-n)+"/"+this.limite);
        }
    }
    /**
     * When cp is non-empty, it is appended to the group title. The justification is checked only
     * once a strategy is chosen: missing text is reported, and so is text over limite characters.
     * With no strategy, only the strategy message is added.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
      String tit ="Natureza das Vantagens Competitivas da Empresa";
      if(cp.length() > 0) tit += cp;
      if(err_list==null)
        err_list = new CHValid_Grp(this, tit);
      this.extract();
      String erro = "Texto demasiado extenso. Por favor, abrevie até "+this.limite+" caracteres.";

      if(this.getByName("estrategia").isEmpty())
          err_list.add_msg(new CHValid_Msg("estrategia", "Estratégia - %o"));
      else {
        if(this.getByName("texto").isEmpty())
          err_list.add_msg(new CHValid_Msg("texto", "Justifique a estratégia que a empresa vai seguir - %o"));
        if (!this.getByName("texto").isEmpty()) {
          if (this.getByName("texto").v.length() > this.limite)
              err_list.add_msg(new CHValid_Msg("texto", erro));
        }
      }
      return err_list;
    }
}
